/*
 * Offers two prepaid play packages from a BaoJiGifBean and hands the chosen one to a
 * RechargeDialog. newInstance stores the bean in the arguments, and initView reads it back, fills
 * both option rows and wires the controls. isClickPayOne is set to true in onCreate and records
 * which option the pay button uses; the checkbox listeners change it. From onCreate until onStop
 * the dialog listens on the event bus, and it closes itself when a payment event reports code 0.
 */
package com.gz.common.ui.dialog;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.common.utils.LogUtils;
import com.example.http.bean.BaoJiGifBean;
import com.gz.common.R;
import com.gz.common.databinding.TtlDialogBaojiBinding;
import com.gz.common.ui.binding.BaseDialogFragment;
import com.gz.common.ui.binding.BaseDialogStyleFragment;

import java.util.List;
import java.util.Locale;

import app.route.AppRouter;

import event.EventBusHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import payment.PayCodeEvent;

/**
 * 包机任玩支付弹窗
 */
public class BaoJiDialog extends BaseDialogStyleFragment<TtlDialogBaojiBinding> {

    // 包机充值数据
    private BaoJiGifBean mBaoJiGifBean;
    // 是否点击了支付一
    private boolean isClickPayOne;

    @Override
    public String getTitle() {
        return "包机任玩";
    }

    /**
     * The bean goes through the arguments, so it must be Serializable; this lets it survive when
     * the system recreates the dialog.
     */
    public static BaoJiDialog newInstance(BaoJiGifBean bean) {
        Bundle args = new Bundle();
        args.putSerializable("baoJiGifBean", bean);

        BaoJiDialog modelMaileDialog = new BaoJiDialog();
        modelMaileDialog.setArguments(args);
        return modelMaileDialog;
    }

    @Override
    @Subscribe
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Option one is preselected each time the dialog is created, including after recreation.
        isClickPayOne = true;
        EventBusHelper.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Events posted after onStop no longer reach this dialog, even if it is shown again
        // without being recreated.
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(PayCodeEvent message) {
        LogUtils.infoWithTag("BaoJiDialog", "message=" + message);
        // Any other code leaves the dialog open.
        if (message.getCode() == 0) {
            dismiss();
        }
    }

    @Override
    public void initView() {
        Bundle args = getArguments();
        if (args != null) {
            mBaoJiGifBean = (BaoJiGifBean) args.getSerializable("baoJiGifBean");
        }

        // Without a bean, the rows keep their layout text and no listeners are attached, so the
        // buttons do nothing.
        if (mBaoJiGifBean == null) {
            return;
        }
        // The list must hold at least two entries; indexes 0 and 1 feed the two rows.
        List<BaoJiGifBean.BaoJiGifData> rechargeList = mBaoJiGifBean.getRechargeList();
        getBinding().tvPay1.setText(getPayText(rechargeList.get(0)));
        getBinding().tvPayTip1.setText(Html.fromHtml(String.format("赢了得<font color='#E1B73E'>所有金币</font>，输了得%s币", rechargeList.get(0).getVoucher_num())));
        getBinding().tvPay2.setText(getPayText(rechargeList.get(1)));
        getBinding().tvPayTip2.setText(Html.fromHtml(String.format("赢了得<font color='#E1B73E'>所有金币</font>，输了得%s币", rechargeList.get(1).getVoucher_num())));
        initListener();
    }

    private void initListener() {
        // 支付按钮
        getBinding().tvPay.setOnClickListener(v -> {
            // Index 0 or 1 picks the recharge entry whose id and money go to RechargeDialog.
            int payIndex = isClickPayOne ? 0 : 1;
            RechargeDialog rechargeDialog = new RechargeDialog(mBaoJiGifBean.getRechargeList().get(payIndex).getList_id(),
                    mBaoJiGifBean.getRechargeList().get(payIndex).getList_money(),
                    "任玩包机", "", "4");
            // The recharge sheet opens at the bottom on the activity's fragment manager, then this
            // dialog closes so only the sheet stays on screen.
            rechargeDialog.setGravity(BaseDialogFragment.DialogGravity.BOTTOM).setCanceledOnTouchOutside(true).show(requireActivity().getSupportFragmentManager(), "支付");
            dismiss();
        });
        // 查看规则
        getBinding().tvLookrule.setOnClickListener(v -> AppRouter.navigateToPath("/home/home_help"));
        // 支付一的checkbox
        getBinding().checkBox1.setOnClickListener(v -> {
            // Each box selects its own option, so tapping the one already chosen keeps the
            // selection.
            if (v == getBinding().checkBox2) {
                getBinding().checkBox1.setBackgroundResource(R.drawable.wxz_check1);
                getBinding().checkBox2.setBackgroundResource(R.drawable.wxz_check0);
                isClickPayOne = false;
            } else {
                // This listener only receives checkBox1, so v never equals checkBox2 and this
                // branch runs: it swaps the two backgrounds and selects option one.
                getBinding().checkBox1.setBackgroundResource(R.drawable.wxz_check0);
                getBinding().checkBox2.setBackgroundResource(R.drawable.wxz_check1);
                isClickPayOne = true;
            }
        });
        // 支付二的checkbox
        getBinding().checkBox2.setOnClickListener(v -> {
            // Here v is checkBox2, so the first branch runs and the pay button uses option two.
            if (v == getBinding().checkBox2) {
                getBinding().checkBox1.setBackgroundResource(R.drawable.wxz_check1);
                getBinding().checkBox2.setBackgroundResource(R.drawable.wxz_check0);
                isClickPayOne = false;
            } else {
                getBinding().checkBox1.setBackgroundResource(R.drawable.wxz_check0);
                getBinding().checkBox2.setBackgroundResource(R.drawable.wxz_check1);
                isClickPayOne = true;
            }
        });
    }

    /**
     * 生成支付金额、币数和包机时长的显示文本
     */
    public Spanned getPayText(BaoJiGifBean.BaoJiGifData baoJiGifData) {
        LogUtils.errorWithTag("TAG", baoJiGifData.getVoucher_time());
        int minute=0;
        // voucher_time is read as whole minutes to choose the unit; a value that is not an integer
        // counts as 0 minutes.
        try {
            minute=Integer.parseInt(baoJiGifData.getVoucher_time());
        } catch (NumberFormatException e) {
            // 解析失败时按0分钟处理
        }

        // The minutes text shows voucher_time exactly as given.
        Spanned spanned1 = Html.fromHtml(String.format(Locale.getDefault(), "%s充%s币，<font color='#E1B73E'>包机%s分钟</font>",
                baoJiGifData.getList_money(),
                baoJiGifData.getVoucher_num(),
                baoJiGifData.getVoucher_time()));
        // The hours text uses integer division, so 90 minutes shows as 1 hour and the rest is
        // dropped.
        Spanned spanned2 = Html.fromHtml(String.format(Locale.getDefault(), "%s充%s币，<font color='#E1B73E'>包机%d小时</font>",
                baoJiGifData.getList_money(),
                baoJiGifData.getVoucher_num(),
                minute/60));

        // 60 or more minutes picks hours. "90" gives 包机1小时 and "45" gives 包机45分钟. "abc" parses to
        // 0 and so appears unchanged in the minutes form.
        if(minute>=60){
            return spanned2;
        }
        return spanned1;
    }

    @Override
    public void show(FragmentManager fm, String tag) {
        // The size is set before showing, so the dialog wraps its content.
        setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        super.show(fm, tag);
    }

}
