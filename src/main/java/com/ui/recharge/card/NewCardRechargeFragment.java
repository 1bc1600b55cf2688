/*
 * Lists recharge cards in a single-column grid and sends each row's buttons to a purchase, a
 * reward claim or a renewal. initView must run before initData, because it creates the
 * activity-scoped view model that initData loads and observes. The view model's card list feeds
 * the adapter, and its one-shot message and reward events turn into a toast or a reward dialog. A
 * boolean flag, read from the arguments into the view model, blocks purchases while it is set.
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

import uh.CardRechargeListener;
import uh.CardRechargeViewModel;
import uh.CardRewardListener;
import uh.ListDividerDecoration;

import java.util.ArrayList;

@Route(path = "/home/f_new_ardRecharge")
public class NewCardRechargeFragment extends BaseBindingFragment<FragmentCardRechargeBinding> {
    /**
     * The arguments bundle is empty, so initView reads is_baoji as false and clears the flag.
     */
    public static NewCardRechargeFragment newInstance() {
        Bundle args = new Bundle();
        NewCardRechargeFragment bFragment = new NewCardRechargeFragment();
        bFragment.setArguments(args);
        return bFragment;
    }

    private CardRechargeViewModel viewModel;
    /**
     * Starts empty and is filled only through submitCardList when the card list arrives.
     */
    private final NewCardRechargeAdapter mCardRechargeAdapter = new NewCardRechargeAdapter(new ArrayList<>());

    @Override
    public void initData() {
        viewModel.loadCardList();
        viewModel.getCardList().observe(this, response -> {
            // A null response leaves the current list on screen.
            if (response == null) return;
            mCardRechargeAdapter.submitCardList(response.getCardRechargeList());
        });
        viewModel.getSingleMessage().observe(this, event -> {
            // Checking isConsumed keeps an event that was already handled from showing its toast
            // again when the observer is attached anew.
            if (!event.isConsumed()) {
                showToast(event.take());
            }
        });

        viewModel.getReward().observe(this, event -> {

            if (event.isConsumed()) return;
            Long reward = event.take();
            // A null reward shows no dialog. The dialog's close callback does nothing.
            if (reward != null) {
                AppGlobals.showRewardDialog(requireActivity(), reward, () -> {

                });
            }
        });
    }

    @Override
    public void initView() {

        // Scoped to the activity, so the same view model, its flag and its loaded list are shared
        // with anything else in that activity that asks for this class.
        viewModel = new ViewModelProvider(requireActivity()).get(CardRechargeViewModel.class);
        Bundle ags = getArguments();
        if (ags != null) {
            boolean isBaoji = ags.getBoolean("is_baoji");
            viewModel.setFlag(isBaoji);
        }

        // Load-more is off. A pull to refresh reloads the list and ends the refresh animation
        // after 1000 ms, whether or not the load has finished.
        getBinding().mRefreshLayout.setEnableLoadMoreState(false);
        getBinding().mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            viewModel.loadCardList();
            getBinding().mRefreshLayout.finishRefresh(1000);
        });

        GridLayoutManager manager = new GridLayoutManager(getActivity(), 1);
        getBinding().recyclerView.setAdapter(mCardRechargeAdapter);
        getBinding().recyclerView.setLayoutManager(manager);
        // A spacing of -40 dp, converted to pixels, is passed to the divider as its first
        // argument.
        int unit = AppGlobals.dpToPx(requireActivity(), -40.0F);
        ListDividerDecoration divider = new ListDividerDecoration(unit, 0);
        getBinding().recyclerView.addItemDecoration(divider);

        mCardRechargeAdapter.addOnItemChildClickListener(R.id.iv_buy, (adapter, view, position) -> {
            // While the flag is set, tapping buy only shows a toast and nothing else runs.
            if (viewModel.getFlag()) {
                showToast("包机期间，不允许充值。");
                return;
            }
            CardRechargeBean.CardRechargeList item = adapter.getItem(position);
            if (item == null) return;
            // The adapter picks which pay option of the row is selected. If none is selected, the
            // tap is ignored.
            CardRechargeBean.CardRechargeInfo info = mCardRechargeAdapter.getSelectedPayItem(item);
            if (info == null) return;
            // State 0 opens the purchase dialog with the row's selected count. State 1 claims the
            // daily award for that list id. Any other state does nothing.
            if (info.getState() == 0) {
                int count = mCardRechargeAdapter.getSelectedCount(item);
                BuyCardDialog dlg = new BuyCardDialog(getContext(), info, count);
                dlg.setListener(new CardRechargeListener());
                dlg.show();
            } else if (info.getState() == 1) {
                viewModel.receiveReward("" + info.getList_id(), info.getDaily_award_cost());
            }
        });

        mCardRechargeAdapter.addOnItemChildClickListener(R.id.tvQuxufei, (adapter, view, position) -> {
            CardRechargeBean.CardRechargeList item = adapter.getItem(position);
            if (item == null) return;
            // The renew button skips the flag check and the state check, and always opens the
            // renewal dialog for the selected option and count.
            int count = mCardRechargeAdapter.getSelectedCount(item);
            CardRechargeBean.CardRechargeInfo info1 = mCardRechargeAdapter.getSelectedPayItem(item);
            if (info1 == null) return;
            RenewCardDialog dlg = new RenewCardDialog(getContext(), info1, count);
            dlg.setListener(new CardRewardListener());
            dlg.show();
        });
    }
}
