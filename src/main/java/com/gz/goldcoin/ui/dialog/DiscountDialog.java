/*
 * Shows a dialog warning that a coupon is about to expire, built from the first voucher of a
 * CardVoucherBean, and sends the user to the recharge or main page when they tap. The constructor
 * that takes the bean fixes the voucher, and initView reads it. When the system builds the dialog
 * through the no-argument constructor, the voucher is null and initView dismisses the dialog at
 * once. The close and submit buttons both dismiss first and then run the optional callback
 * registered through doSomething.
 */
package com.gz.goldcoin.ui.dialog;

import android.os.Bundle;
import android.text.Html;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.bean.CardVoucherBean;
import com.gz.common.ui.binding.BaseDialogFragment;
import com.gz.goldcoin.R;
import com.gz.goldcoin.databinding.DialogDiscountBinding;

import app.route.AppRouter;

@Route(path = "/main/df_discount")
public class DiscountDialog extends BaseDialogFragment<DialogDiscountBinding> {
    public CardVoucherBean mModel;
    private final CardVoucherBean.CardVoucherData mData;
    public interface DiscountCloseFunction {
        public void execute();
    } //Interface定義

    /**
     * Optional hook that runs after either button has dismissed the dialog; it stays null unless
     * doSomething sets it.
     */
    public DiscountCloseFunction closeFunction = null;

    /**
     * For the system, which makes the dialog anew when its screen is recreated (rotation, a
     * restored process). The coupon is not kept, so initView closes such a dialog.
     */
    public DiscountDialog() {
        mData = null;
    }

    public DiscountDialog(CardVoucherBean model) {
        mModel = model;
        // Only element 0 is used, so an empty voucher list throws here, before the dialog can be
        // shown.
        mData = model.getVoucherList().get(0);
    } //抽象メソッド（仮のメソッド）を登録するメソッド

    public void doSomething(DiscountCloseFunction function) {
        closeFunction = function;
    }

    @Override
    public void initView() {
        if (mData == null) {
            dismiss();
            return;
        }
        getBinding().tvClose.setOnClickListener(view -> {
            dismiss();
            if (closeFunction != null) {
                closeFunction.execute();
            }
        });
        // Back presses and outside touches no longer close the dialog, so only the two buttons
        // close it, and only they reach closeFunction.
        setCancelable(false);

        getBinding().includeCard.bg.setImageResource(R.mipmap.ttl_card_bg);
        getBinding().includeCard.tvGotoUse.setImageResource(R.drawable.icon_un_use);
        getBinding().includeCard.fontCzjcq.setBackgroundResource(R.mipmap.jcq_font_czjcq);
        getBinding().includeCard.tvProcess.setText(mData.getVoucher_num());
        getBinding().includeCard.tvTime.setText(String.format("有效期至%s", mData.getVoucher_expire_time()));
        // The voucher name goes inside a font tag that Html.fromHtml colours, so any markup in the
        // name is parsed along with it.
        getBinding().tvDes.setText(Html.fromHtml(String.format("您有一张【<font color='#EEC33B'>%s</font>】即将过期~", mData.getVoucher_name())));

        getBinding().includeCard.tvGotoUse.setOnClickListener(view -> {
            AppRouter.navigateToPath("/home/recharge");
        });
        getBinding().tvSubmit.setOnClickListener(view -> {
            // Calling equals on the literal keeps a null voucher type from throwing; type "2" goes
            // to the main page, and every other value, null included, goes to recharge.
            if ("2".equals(mData.getVoucher_type())) {
                AppRouter.navigateToPath("/home/main");
            } else {
                AppRouter.navigateToPath("/home/recharge");
            }
            dismiss();
            if (closeFunction != null) {
                closeFunction.execute();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
