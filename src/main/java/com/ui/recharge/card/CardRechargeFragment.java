/*
 * Shows the recharge cards in a two-column grid, with pull-to-refresh and taps on each card's
 * buttons. Data comes from a view model scoped to the activity: the fragment asks it to load and
 * then sends each list it emits to the adapter. A tap on the buy button first checks the view
 * model's flag, then opens a purchase dialog or claims the daily reward according to the card's
 * state. A renewal tap opens a renewal dialog. One-time messages and reward amounts that the view
 * model emits are shown as a toast and a dialog.
 */
package com.ui.recharge.card;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.bean.CardRechargeBean;
import com.gz.common.ui.binding.BaseBindingFragment;
import com.gz.common.ui.utils.AppGlobals;
import com.yc.home.R;
import com.yc.home.databinding.FragmentCardRechargeBinding;

import java.util.ArrayList;

import uh.CardRechargeListener;
import uh.CardRechargeViewModel;
import uh.CardRewardListener;
import uh.ListDividerDecoration;

/**
 * 周卡，月卡，年卡
 */
@Route(path = "/home/f_CardRecharge")
public class CardRechargeFragment extends BaseBindingFragment<FragmentCardRechargeBinding> {
    /**
     * The view model comes from the activity's ViewModelProvider, so fragments in the same
     * activity share this instance and its flag.
     */
    private CardRechargeViewModel viewModel;

    public static CardRechargeFragment newInstance() {
        // The Bundle holds no keys, so initView later reads "is_baoji" as false.
        Bundle bundle = new Bundle();
        CardRechargeFragment fragment = new CardRechargeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * The adapter starts empty, and submitList fills it when the view model's observer runs.
     */
    private final CardRechargeAdapter mCardRechargeAdapter = new CardRechargeAdapter(new ArrayList<>());

    @Override
    public void initData() {
        // This uses the view model assigned in initView; if it ran before initView, the field
        // would still be null.
        viewModel.loadCardList();
        viewModel.getCardList().observe(this, cardRechargeBean -> {
            // A null result is ignored, so the list already shown stays in place.
            if(cardRechargeBean == null)
                return;
            mCardRechargeAdapter.submitList(cardRechargeBean.getCardRechargeList());
        });
        viewModel.getSingleMessage().observe(this, message -> {
            // An event already marked consumed is skipped.
            if (!message.isConsumed())
                showToast(message.take());
        });
        viewModel.getReward().observe(this, r -> {
            if (!r.isConsumed()) {
                Long reward = r.take();
                if (reward != null) {
                    AppGlobals.showRewardDialog(requireActivity(), reward, () -> {});
                }
            }
        });
    }
    @Override
    public void initView() {
        viewModel = new ViewModelProvider(requireActivity()).get(CardRechargeViewModel.class);
        Bundle arguments = getArguments();
        if(arguments != null) {
            // If the key is missing, getBoolean returns false.
            boolean is_baoji = arguments.getBoolean("is_baoji");
            viewModel.setFlag(is_baoji);
        }
        getBinding().mRefreshLayout.setEnableLoadMoreState(false);
        getBinding().mRefreshLayout.setOnRefreshListener((refreshContent) -> {
            viewModel.loadCardList();
            // The refresh indicator closes after a fixed delay, whether or not the load has
            // finished.
            getBinding().mRefreshLayout.finishRefresh(1000);
        });
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        getBinding().recyclerView.setAdapter(mCardRechargeAdapter);
        getBinding().recyclerView.setLayoutManager(layoutManager);
        // The spacing is a negative 50 dp, converted to pixels for this activity's display.
        ListDividerDecoration listDividerDecoration = new ListDividerDecoration(AppGlobals.dpToPx(requireActivity(), -50.0F), 0);
        getBinding().recyclerView.addItemDecoration(listDividerDecoration);

        mCardRechargeAdapter.addOnItemChildClickListener(R.id.fl_buy, (adapter, view, position) -> {
            // The flag check comes before any state check, so while the flag is set, neither
            // buying nor claiming can start.
            if (viewModel.getFlag()) {
                showToast("包机期间，不允许充值。");
                return;
            }
            CardRechargeBean.CardRechargeInfo info = adapter.getItem(position);
            if (info != null) {
                // State 0 opens the purchase dialog and state 1 claims the daily reward, passing
                // the list id as a string; state 2 does nothing.
                if (info.getState() == 0) {
                    // 购买卡
                    BuyCardDialog dialog = new BuyCardDialog(getContext(), adapter.getItem(position));
                    dialog.setListener(new CardRechargeListener());
                    dialog.show();

                } else if (info.getState() == 1) {
                    // 领取奖励
                    viewModel.receiveReward("" + info.getList_id(), info.getDaily_award_cost());
                }
            }
        });
        // 取续费
        mCardRechargeAdapter.addOnItemChildClickListener(R.id.tvQuxufei, (adapter, view, position) -> {
            CardRechargeBean.CardRechargeList item = adapter.getItem(position);
            RenewCardDialog dialog = new RenewCardDialog(getContext(), item);
            dialog.setListener(new CardRewardListener());
            dialog.show();
        });
    }
}
