/*
 * Recharge centre page that builds a ViewPager2 of seven tabs driven by a four-column title grid.
 * It attaches a points-exchange panel in fl_container and shows coin, ticket and diamond balances.
 * Two activity-scoped view models supply state: CardRechargeViewModel's card list sets the
 * week/month-card red dot, and RechargeViewModel provides tab selection, gift red dot, recharge
 * data, currencies and toast messages. initView builds the tabs and titles before initData runs,
 * and initData maps the "labelName" argument to a tab index through those titles.
 */
package com.ui.recharge;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.DensityUtils;
import com.common.utils.ListUtils;
import com.common.utils.RedDotData;
import com.common.utils.ToastUtils;
import com.common.utils.WatermarkUtils;
import com.example.bean.CardRechargeBean;
import com.example.bean.RechargeBean;
import com.gz.common.tools.BottomTitleAdapter;
import com.gz.common.ui.binding.BaseBindingFragment;
import com.gz.common.ui.dialog.HaoHuaPayDialog.HaoHuaPayFragment;
import com.gz.common.ui.utils.AppGlobals;
import com.ui.recharge.card.NewCardRechargeFragment;
import com.ui.recharge.coin.CoinRechargeFragment;
import com.ui.recharge.diamond.DiamondRechargeFragment;
import com.ui.recharge.gift.NewGiftRechargeFragment;
import com.ui.recharge.hoodle.HoodleRechargeFragment;
import com.ui.recharge.lottery.LotteryRechargeFragment;
import com.yc.home.R;
import com.yc.home.databinding.FragmentRechargeBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.game.cache.TabPagerAdapter;
import app.session.UserSession;
import app.ui.tabs.TabViewPagerBinder;

import viewmodel.RechargeViewModel;

import uh.CardRechargeViewModel;

@Route(path = "/home/f_recharge")
public class RechargeFragment extends BaseBindingFragment<FragmentRechargeBinding> {

    /**
     * Shared with the host activity, which may set fullScreen before this fragment builds its
     * pager.
     */
    private RechargeViewModel viewModel;
    /**
     * Tab titles in pager order; initData looks up the labelName argument in it, so a label must
     * match a title exactly.
     */
    private final List<String> titles = new ArrayList<>();

    private CardRechargeViewModel cardRechargeViewModel;

    private void initRecharge(RechargeBean rechargeBean) {
        // Recharge data only refreshes the top coin counter; the currency observer in initData
        // fills the other balances.
        getBinding().ttlMyCoinView.tvCoin.setText(rechargeBean.getUser_cost());

    }

    private void initViewPagerAdapter() {
        // The order of addFragment calls fixes tab positions: 金币 is 0, 弹珠 1, and so on to 积分 at 6.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(this);
        // 金币
        pagerAdapter.addFragment(CoinRechargeFragment.newInstance(), "金币");
        // 弹珠
        pagerAdapter.addFragment(HoodleRechargeFragment.newInstance(), "弹珠");

        // 豪华连购
        pagerAdapter.addFragment(new HaoHuaPayFragment(), "豪华连购");
        // 钻石
        pagerAdapter.addFragment(DiamondRechargeFragment.newInstance(), "钻石");

        // 周月卡
        pagerAdapter.addFragment(NewCardRechargeFragment.newInstance(), "周月卡");

        // 连续礼包
        pagerAdapter.addFragment(NewGiftRechargeFragment.newInstance(), "连续礼包");

        // 积分
        pagerAdapter.addFragment(LotteryRechargeFragment.newInstance(), "积分");

        getBinding().viewPager2.setAdapter(pagerAdapter);

        // Cleared first so rebuilding the pager does not append a second set of titles.
        titles.clear();
        titles.addAll(pagerAdapter.getTitles());

        // The red-dot loops below find tabs by comparing each item's getData() with a title
        // string.
        List<RedDotData> list_bottom_title = WatermarkUtils.wrapItems(titles);
        BottomTitleAdapter bottomTitleAdapter = new BottomTitleAdapter(list_bottom_title);
        TabViewPagerBinder viewPagerBinder = new TabViewPagerBinder();
        // Swiping is off, so pages change only through the title list or the tabIndex observer.
        getBinding().viewPager2.setUserInputEnabled(false);
        // With the limit equal to the tab count (7), all pages stay created once visited.
        getBinding().viewPager2.setOffscreenPageLimit(titles.size());
        viewPagerBinder.attach(getBinding().viewPager2, pagerAdapter);
        viewPagerBinder.setupTabs(getBinding().rlvTitle, getBinding().viewPager2,
                bottomTitleAdapter, new LinearLayoutManager(requireActivity(),
                        RecyclerView.HORIZONTAL, false));
        // Replaces the horizontal manager given to setupTabs, so the seven titles wrap into two
        // rows of 4 and 3.
        getBinding().rlvTitle.setLayoutManager(new GridLayoutManager(requireActivity(), 4));

        // 周月卡有可领取的卡时显示红点
        cardRechargeViewModel.getCardList().observe(this, cardRechargeBean -> {
            if (cardRechargeBean == null) return;

            for (int index = 0; index < list_bottom_title.size(); index++) {
                RedDotData redDotData = list_bottom_title.get(index);
                if ("周月卡".equals(redDotData.getData())) {
                    // The dot shows when at least one card has state 1; findFirst returning null
                    // clears it.
                    redDotData.isShowRedDot = ListUtils.findFirst(cardRechargeBean.getCardRechargeList(),
                            item -> ((CardRechargeBean.CardRechargeList) item).getState() == 1) != null;
                }
            }

            bottomTitleAdapter.submitList(list_bottom_title);
        });

        viewModel.getTabIndex().observe(this, index -> {
            // Moves title selection, title scroll and page together only when the index is below
            // both adapters' counts.
            if (bottomTitleAdapter.getItemCount() > index && pagerAdapter.getItemCount() > index) {
                bottomTitleAdapter.selected(index);
                getBinding().rlvTitle.scrollToPosition(index);
                // false jumps straight to the page without a scroll animation.
                getBinding().viewPager2.setCurrentItem(index, false);
            }
        });

        viewModel.getGiftVisible().observe(this, giftVisible -> {
            for (int i = 0; i < list_bottom_title.size(); i++) {
                RedDotData redDotData = list_bottom_title.get(i);
                if ("连续礼包".equals(redDotData.getData())) {
                    redDotData.isShowRedDot = giftVisible;
                }
            }
            bottomTitleAdapter.submitList(list_bottom_title);
        });

        viewModel.setPlaying(AppGlobals.isPlaying());

        // fullScreen is true when RechargeActivity hosts this fragment; otherwise the pager leaves
        // 75dp, converted to pixels, free at the bottom.
        if (viewModel.fullScreen) {
            getBinding().viewPager2.setPadding(0, 0, 0, 0);
        } else {
            getBinding().viewPager2.setPadding(0, 0, 0, DensityUtils.dp2px(75));
        }
    }

    /**
     * The label is stored in the arguments and read in initData to pick the starting tab.
     */
    public static RechargeFragment newInstance(String labelName) {
        Bundle args = new Bundle();
        args.putString("labelName", labelName);
        RechargeFragment fragment = new RechargeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        viewModel = new ViewModelProvider(requireActivity()).get(RechargeViewModel.class);
        // 获取周月卡列表
        cardRechargeViewModel = new ViewModelProvider(requireActivity()).get(CardRechargeViewModel.class);
        // Starts the card load; its result is observed in initViewPagerAdapter to set the red dot.
        cardRechargeViewModel.loadCardList();
        getBinding().commonTitle.backPage.setVisibility(View.INVISIBLE);
        getBinding().commonTitle.backPageWord.setVisibility(View.INVISIBLE);
        getBinding().commonTitle.pagetitlebg.setImageResource(R.drawable.title_czzx);
        getBinding().commonTitle.pagetitlebg.setVisibility(View.VISIBLE);
        // Read from the host activity's intent, so it defaults to false for any host that does not
        // pass is_baoji.
        boolean isbaoji = requireActivity().getIntent().getBooleanExtra("is_baoji", false);
        viewModel.setBaojiMode(isbaoji);

        getBinding().commonCoin.coinAdd.setVisibility(View.GONE);
        getBinding().commonLottery.coinAdd.setVisibility(View.GONE);
        getBinding().commonDiamond.diamondAdd.setVisibility(View.GONE);

        // 初始化 ViewPager2 和底部导航菜单
        initViewPagerAdapter();
        // Embeds the points-exchange panel in the container below the tabs.
        IntegralExchangeFragment fl_container = new IntegralExchangeFragment();
        addFragment(com.gz.common.R.id.fl_container, fl_container);
    }

    @Override
    public boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String tabIndex = arguments.getString("labelName", "");
            // Relies on titles already filled by initView; an unknown label gives indexOf -1.
            viewModel.setTabIndex(titles.indexOf(tabIndex));
        }
        viewModel.loadRechargeInfo();
        viewModel.loadUserCurrency();
        viewModel.getRechargeData().observe(this, rechargeBean -> {
            if (rechargeBean == null) return;
            initRecharge(rechargeBean);
        });
        viewModel.getMessageEvent().observe(this, message -> {
            // Consumed messages are skipped, so an event already handled is not toasted again.
            if (!message.isConsumed()) {
                ToastUtils.showToastOnUi(requireActivity(), message.take());
            }
        });
        // Shows the session's cached coin and ticket values at once, before the network currency
        // load updates them.
        getBinding().ttlMyCoinView.tvCoin.setText(UserSession.getInstance().getUserInfo().getUser_cost());
        getBinding().commonLottery.lottery.setText(UserSession.getInstance().getUserInfo().getTicketCost());
        viewModel.getUserCurrency().observe(this, userCurrency -> {
            if (userCurrency == null) return;
            // Each count is formatted as a plain integer with the device locale.
            getBinding().commonCoin.coin.setText(String.format(Locale.getDefault(), "%d", userCurrency.getCoin()));
            getBinding().commonLottery.lottery.setText(String.format(Locale.getDefault(), "%d", userCurrency.getTicket()));
            getBinding().commonDiamond.diamond.setText(String.format(Locale.getDefault(), "%d", userCurrency.getDiamond()));
        });
    }
}
