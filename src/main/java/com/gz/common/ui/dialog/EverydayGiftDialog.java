/*
 * Shows a full-screen daily gift pack dialog built from an EveryDayGifBean. newInstance stores the
 * bean as JSON in the fragment arguments, and initView parses it back and fills a three-column
 * reward grid. When is_pay is "0", the button shows the price of the rechargeList entry at index
 * pay_day and opens a bottom RechargeDialog for that entry. Otherwise it shows a bought-today
 * label.
 */
package com.gz.common.ui.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.common.utils.DensityUtils;
import com.common.utils.GsonUtils;
import com.example.http.bean.EveryDayGifBean;
import com.gz.common.databinding.DialogEverydayGiftBinding;
import com.gz.common.ui.adapter.EveryDayGiftAdapter;
import com.gz.common.ui.binding.BaseDialogFragment;

import decoration.GridSpacingDecoration;

/**
 * 每日礼包
 */
public class EverydayGiftDialog extends BaseDialogFragment<DialogEverydayGiftBinding> {
    /**
     * Set only from the arguments in initView, which reads it without a null check, so the dialog
     * must be created through newInstance.
     */
    private EveryDayGifBean everyDayGifBean;

    public static EverydayGiftDialog newInstance(EveryDayGifBean everyDayGifBean) {
        Bundle args = new Bundle();
        // Kept as a JSON string in the arguments Bundle, so the bean is restored from the
        // arguments whenever initView runs.
        args.putString("everyDayGif", GsonUtils.toJson(everyDayGifBean));
        EverydayGiftDialog fragment = new EverydayGiftDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String everyDayGif = arguments.getString("everyDayGif");
            everyDayGifBean = GsonUtils.fromJsonClass(everyDayGif, EveryDayGifBean.class);
        }
        /*
         * 网格布局管理器
         */
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        getBinding().recyclerView
                .addItemDecoration(new GridSpacingDecoration(1, DensityUtils.toPxInt(0)));
        EveryDayGiftAdapter everyDayGiftAdapter = new EveryDayGiftAdapter(everyDayGifBean);
        getBinding().recyclerView.setAdapter(everyDayGiftAdapter);
        // pay_day is used as an index into rechargeList, so pay_day 2 takes both the price and the
        // gift id from the third entry; it must be within the list's bounds.
        if ("0".equals(everyDayGifBean.getIs_pay())) {
            getBinding().btnText.setText(String.format("¥%s立即购买", everyDayGifBean.getRechargeList()
                    .get(everyDayGifBean.getPay_day()).getGifts_money()));
            getBinding().btn.setOnClickListener(v -> {
                new RechargeDialog(everyDayGifBean.getRechargeList().get(everyDayGifBean.getPay_day()).getDaily_gifts_id(),
                        everyDayGifBean.getRechargeList().get(everyDayGifBean.getPay_day()).getGifts_money(),
                        "每日礼包",
                        "", "3").setGravity(BaseDialogFragment.DialogGravity.BOTTOM)
                        .setCanceledOnTouchOutside(true)
                        .show(requireActivity().getSupportFragmentManager(), "支付");
                // The gift dialog closes as soon as the payment dialog is shown.
                dismiss();
            });
        } else {
            getBinding().btnText.setText("今日已购买");
        }
        String string = "连续多日购买可提升奖励,连续<font color='#5AFFF9'>3日以上</font>购买,<font color='#5AFFF9'>每日都可享最高奖励!</font>";
        getBinding().tvContent.setText(Html.fromHtml(string));
        getBinding().close.setOnClickListener(v -> dismiss());
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Size is set before super.show so the dialog is configured full screen before it appears.
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        super.show(manager, tag);
    }
}
