/*
 * Shows the user's point-to-coin exchange terms and runs exchanges through the activity-scoped
 * RechargeViewModel. onResume reloads the ticket center each time the fragment comes to the front,
 * and the observer writes the exchange ratio and the two maximum amounts. The convert button calls
 * exchangeTicket, whose result arrives wrapped in a ConsumableValue and opens a reward dialog.
 * onResume uses the view model, so initData must have assigned it before the first resume.
 */
package com.ui.recharge.lottery;

import android.os.Bundle;
import android.text.Html;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.NumberFormatUtils;
import com.data.response.ExchangeTicket;
import com.example.bean.TicketCenterBean;
import com.gz.common.ui.binding.BaseBindingFragment;
import com.gz.common.ui.utils.AppGlobals;
import com.sybelix.SharedApp;
import com.sybelix.bean.UserInfo;
import com.sybelix.viewmodel.SharedViewModel;
import com.yc.home.databinding.FragmentLotteryRechargeBinding;

import java.util.Locale;

import app.event.ConsumableValue;

import viewmodel.RechargeViewModel;

@Route(path = "/home/f_lottery_recharge")
public class LotteryRechargeFragment extends BaseBindingFragment<FragmentLotteryRechargeBinding> {
    private RechargeViewModel viewModel;

    public static LotteryRechargeFragment newInstance() {

        Bundle args = new Bundle();

        LotteryRechargeFragment fragment = new LotteryRechargeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Shares the view model with the other recharge fragments of the same activity, so data
        // loaded there is visible here.
        viewModel = new ViewModelProvider(requireActivity()).get(RechargeViewModel.class);
        SharedViewModel appViewModel = ((SharedApp) requireActivity().getApplication()).getAppViewModel();
        appViewModel.getCurrentUserLiveData().observe(this, userInfo -> {
            getBinding().vip.setText(userInfo.getMember_level_name());
        });
        viewModel.getTicketCenter().observe(this, (TicketCenterBean ticketCenterBean) -> {
            if(ticketCenterBean==null) return;
            // The ratio is shown as cost:get, with each side formatted by
            // NumberFormatUtils.formatDouble.
            String format1 = NumberFormatUtils.formatDouble(ticketCenterBean.getCostTicket());
            String format2 = NumberFormatUtils.formatDouble(ticketCenterBean.getGetCoin());

            // The level name is read directly from the current user at the moment the ticket data
            // arrives, not from the user LiveData observed above.
            UserInfo mUserInfo = appViewModel.getCurrentUser();
            getBinding().maxBenefit.setText(Html.fromHtml(String.format(Locale.getDefault(), "您是<font color='#F5CA3B'>%s</font>会员，" +
                    "享受积分兑换比例为  <font color='#F5CA3B'>%s</font>:<font color='#F5CA3B'>%s</font>", mUserInfo.getMember_level_name(), format1, format2)));
            // These show the largest number of points that can be exchanged and the coins that
            // exchange would give.
            getBinding().lottery.setText(String.valueOf(ticketCenterBean.getMaxExchangeTicket()));
            getBinding().coin.setText(String.valueOf(ticketCenterBean.getMaxExchangeCoin()));
        });

        viewModel.getExchangeResult().observe(this, (ConsumableValue<ExchangeTicket> exchangeTicketConsumableValue) -> {
            // Each exchange result is shown only once
            if(exchangeTicketConsumableValue.isConsumed()) return;
            // take() runs only after isConsumed() is false, so the reward dialog does not open
            // again when the observer is re-delivered the same result.
            ExchangeTicket exchangeTicket = exchangeTicketConsumableValue.take();
            if(exchangeTicket==null) return;
            // The dialog gets an empty callback, so closing it triggers nothing further.
            AppGlobals.showRewardDialog(requireActivity(), exchangeTicket.getGetGoin(), ()->{});
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the ratio and limits current after the user returns from
        // another screen.
        viewModel.loadTicketCenter();
    }

    @Override
    public void initListener() {
        // Each tap starts an exchange, and its outcome is reported only through the
        // exchange-result observer.
        getBinding().convert.setOnClickListener(view -> viewModel.exchangeTicket());
    }
}
