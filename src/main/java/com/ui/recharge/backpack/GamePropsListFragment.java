/*
 * Shows the user's owned props in a three-column paged grid backed by the activity-scoped
 * GamePropsViewModel. A refresh requests page 0, and load-more requests whatever page the base
 * class passes. Results arrive as EventEnvelope values on getPropsResult and are routed to the
 * base class's error, append or replace handlers. Tapping an item only marks it selected, because
 * the adapter is built without the use button.
 */
package com.ui.recharge.backpack;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.utils.DensityUtils;
import com.example.bean.PropsLockingCard1;
import com.gz.common.ui.base.RecyclerDividerDecoration;
import com.gz.common.ui.binding.BaseBindingListFragment;
import com.yc.home.databinding.FragmentGamePropsListBinding;
import com.yc.home.databinding.ItemGamePropsBinding;

import java.util.ArrayList;

import app.event.ConsumableValue;
import app.event.EventEnvelope;
import app.props.GamePropsViewModel;

public class GamePropsListFragment extends BaseBindingListFragment<FragmentGamePropsListBinding, PropsLockingCard1, ItemGamePropsBinding> {
    private GamePropsViewModel viewModel;

    public static GamePropsListFragment newInstance() {
        Bundle args = new Bundle();
        GamePropsListFragment fragment = new GamePropsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        // false puts the adapter in remaining-count mode, which has no price and no use button.
        final GamePropsAdapter gamePropsAdapter = new GamePropsAdapter(new ArrayList<>(), false);
        gamePropsAdapter.setOnItemClickListener((adapter, view, position) -> {
            gamePropsAdapter.selected(position);
        });
        return gamePropsAdapter;
    }

    @Override
    public void initData() {
        // Events flagged sticky are handled as failures. Their message is toasted once, then a
        // SingleEvent marks load-more as failed and a StickySingleEvent marks the refresh as
        // failed. Other events carry data: a ListEvent appends a page and a ListUpdateEvent
        // replaces the whole list.
        viewModel.getPropsResult().observe(this,event->{
            if (event.isSticky()){
                ConsumableValue<String> message = event.getMessage();
                if (!message.isConsumed()) {
                    String take = message.take();
                    showToast(take);
                }
                if (event instanceof EventEnvelope.SingleEvent){
                    setLoadError();
                }else if (event instanceof EventEnvelope.StickySingleEvent){
                    setRefreshError();
                }
            } else {
                if (event instanceof EventEnvelope.ListEvent){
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
        // The view model is assigned before super.initView, so anything the base class starts
        // there can already reach loadGameProps.
        viewModel = new ViewModelProvider(requireActivity()).get(GamePropsViewModel.class);
        super.initView();
    }

    @Override
    public void loadMore(int page) {
        viewModel.loadGameProps(page);
    }

    @Override
    public void refresh() {
        // Page 0 is the first page, so a refresh always reloads from the start.
        viewModel.loadGameProps(0);
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        // Three columns with a 10dp divider, matching the store list's layout.
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().recyclerView.addItemDecoration(new RecyclerDividerDecoration(DensityUtils.dpToPx(10), 0));
    }
}
