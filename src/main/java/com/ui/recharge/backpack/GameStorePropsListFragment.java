/*
 * Lists props that can be used, in a three-column paged grid, and lets the user apply the selected
 * one to the current machine. Selecting an item may show a tip for type 2 props. Its use button
 * opens UsePropsDialog, whose confirmation calls useProps. useProps sends lockProps through the
 * shared GamePropsViewModel and handles the response in a ResultCallback. That callback reports
 * follow-up steps to the hosting activity as ActivityCallback string actions, and for a type 1
 * prop that needs no payment it opens the lock-machine countdown dialog. Loading works as in the
 * owned list, but through loadStoreProps and getStoreResult.
 */
package com.ui.recharge.backpack;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.utils.DensityUtils;
import com.example.bean.PropsLockingCard1;
import com.example.bean.UseGamePropsBean;
import com.gz.common.ui.base.RecyclerDividerDecoration;
import com.gz.common.ui.binding.BaseBindingListFragment;
import com.yc.home.R;
import com.yc.home.databinding.FragmentGamePropsListBinding;
import com.yc.home.databinding.ItemGamePropsBinding;

import java.util.ArrayList;

import callback.ActivityCallback;
import app.event.ConsumableValue;
import app.event.EventEnvelope;
import app.props.GamePropsViewModel;
import app.route.AppRouter;

public class GameStorePropsListFragment extends BaseBindingListFragment<FragmentGamePropsListBinding, PropsLockingCard1, ItemGamePropsBinding> {
    private GamePropsViewModel viewModel;

    /**
     * Returns true as soon as the request is sent; the response is handled later in deal.
     */
    private boolean useProps(PropsLockingCard1 item, String machineId) {
        ResultCallback deal = data -> {
            UseGamePropsBean propsBean = (UseGamePropsBean) data;
            // A null response ends handling with no action sent and no dialog shown.
            if (propsBean == null) return false;
            if (requireActivity() instanceof ActivityCallback) {
                ActivityCallback activity = (ActivityCallback) requireActivity();
                // needPay takes priority over isOff. When payment is needed, the action carries
                // the small type, so a smallGadgetsType of 3 sends needPay:3. The off flag sends
                // onDownMachine only when no payment is needed.
                if (Boolean.TRUE.equals(propsBean.getNeedPay())) {
                    activity.onAction("needPay:" + item.getSmallGadgetsType());
                } else if (propsBean.isOff()) {
                    activity.onAction("onDownMachine");
                }
                // Type 2 also sends noLook whatever the payment state, and hideRecharge is sent
                // last whenever the activity implements the callback.
                if (propsBean.getGadgetsType() == 2) {
                    // 禁止围观
                    activity.onAction("noLook");
                }
                activity.onAction("hideRecharge");
            }
            // The lock dialog is opened even when the activity is not an ActivityCallback, but
            // only for type 1 props that need no payment.
            if (propsBean.getGadgetsType() == 1) {
                // 锁机
                if (!Boolean.TRUE.equals(propsBean.getNeedPay())) {
                    int gadgetsTimes = propsBean.getGadgetsTimes();
                    // 锁机
                    long seconds = 60L * gadgetsTimes;
                    Bundle bundle = new Bundle();
                    bundle.putLong("seconds", seconds);
                    bundle.putInt("smallGadgetsType", item.getSmallGadgetsType());
                    bundle.putString("machineId", machineId);
                    AppRouter.showDialogFragment(
                            "/home/df_lock_machine",
                            bundle,
                            requireActivity().getSupportFragmentManager(),
                            "锁机中"
                    );
                }
            }
            return false;
        };
        // The numeric ids are sent as strings by concatenating them with an empty string.
        viewModel.lockProps(
                item.getGadgetsID() + "",
                item.getSmallGadgetsType() + "",
                deal::onResult
        );
        return true;
    }

    public static GameStorePropsListFragment newInstance() {
        Bundle args = new Bundle();
        GameStorePropsListFragment fragment = new GameStorePropsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        final GamePropsAdapter gamePropsAdapter = new GamePropsAdapter(new ArrayList<>(), true);
        gamePropsAdapter.setOnItemClickListener((adapter, view, position) -> {
            gamePropsAdapter.selected(position);
            // The tip is hidden on every selection. It is shown again only for a type 2 prop while
            // the view model is ready, which is the lock flag from BackpackFragment's arguments.
            PropsLockingCard1 selectedItem = gamePropsAdapter.getSelectedItem();
            if (selectedItem != null) {
                getBinding().tvTip.setVisibility(View.GONE);
                if (selectedItem.getGadgetsType() == 2) {
                    getBinding().tvTip.setVisibility(viewModel.isReady() ? View.VISIBLE : View.GONE);
                    getBinding().tvTip.setText("禁止围观已经开启");
                }
            }
        });
        gamePropsAdapter.addOnItemChildClickListener(R.id.use, (adapter, view, position) -> {
            PropsLockingCard1 selectedItem = gamePropsAdapter.getSelectedItem();
            String machineId = viewModel.getMachineId();
            // Needs both a selected item and a machine id; otherwise the click does nothing and no
            // dialog opens.
            if (selectedItem == null || machineId.isEmpty()) return;
            UsePropsDialog.newInstance(selectedItem)
                    .setOnDialogListener(() -> useProps(selectedItem, machineId))
                    .show(requireActivity().getSupportFragmentManager(), "使用道具");
        });
        return gamePropsAdapter;
    }

    @Override
    public void initData() {
        viewModel.getStoreResult().observe(this, event -> {
            // The same routing as the owned list: sticky events are failures, with their message
            // toasted once, and list events append or replace data.
            if (event.isSticky()) {
                ConsumableValue<String> message = event.getMessage();
                if (!message.isConsumed()) {
                    String take = message.take();
                    showToast(take);
                }
                if (event instanceof EventEnvelope.SingleEvent) {
                    setLoadError();
                } else if (event instanceof EventEnvelope.StickySingleEvent) {
                    setRefreshError();
                }
            } else {
                if (event instanceof EventEnvelope.ListEvent) {
                    setLoadMore(event.getList());
                } else if (event instanceof EventEnvelope.ListUpdateEvent) {
                    setRefreshData(event.getList());
                }
            }
        });
    }

    @Override
    public void initView() {
        setOnRefreshListener(getBinding().mRefreshLayout);
        setOnLoadMoreListener(getBinding().mRefreshLayout, false);
        setOnRetryClickListener(getBinding().multipleStatusView);
        viewModel = new ViewModelProvider(requireActivity()).get(GamePropsViewModel.class);
        super.initView();
    }

    @Override
    public void loadMore(int page) {
        viewModel.loadStoreProps(page);
    }

    @Override
    public void refresh() {
        viewModel.loadStoreProps(0);
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().recyclerView.addItemDecoration(new RecyclerDividerDecoration(DensityUtils.dpToPx(10), 0));
    }

    /**
     * The lambda in useProps returns false on every path.
     */
    public interface ResultCallback {
        boolean onResult(Object data);
    }
}
