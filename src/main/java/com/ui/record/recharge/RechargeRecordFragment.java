/*
 * Shows the signed-in user's recharge records and lets a row be hidden from the list. refresh()
 * and loadMore(page) both fetch through getUserRechargeDetail, which hands the reply to the base
 * class on the main thread. initAdapter also binds the row's delete button. That button sends a
 * hide request for the record and, on success, drops the record from the adapter.
 */
package com.ui.record.recharge;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.utils.DensityUtils;
import com.data.response.RechargeRecordItem;
import com.example.http.retrofit.ApiUtil;
import com.gz.common.ui.base.RecyclerDividerDecoration;
import com.gz.common.ui.binding.BaseBindingListFragment;
import com.yc.home.R;
import com.yc.home.databinding.FragmentRechargeRecordBinding;
import com.yc.home.databinding.ItemRecordRechargeBinding;

import java.util.ArrayList;

import app.session.UserSession;

import rx.AppSchedulers;

public class RechargeRecordFragment extends BaseBindingListFragment<FragmentRechargeRecordBinding, RechargeRecordItem, ItemRecordRechargeBinding> {
    public static RechargeRecordFragment newInstance() {
        Bundle args = new Bundle();
        RechargeRecordFragment fragment = new RechargeRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the user id goes to the server. The page argument just chooses whether the reply
     * replaces the list (page 0) or is appended to it (any other page). As a result, each call
     * that succeeds receives the same user-scoped result.
     */
    public void getUserRechargeDetail(int page) {
        ApiUtil.getTtlApi().getUserRechargeDetail(UserSession.getInstance().getUserId())
                .observeOn(AppSchedulers.mainThread())
                .subscribe((r) -> {
                    // An empty reply still goes to the base class, as a new empty list. That way a
                    // refresh clears the rows and a load-more is closed out.
                    if (r.getData().isEmpty()) {
                        if (page == 0) {
                            setRefreshData(new ArrayList<>());
                        } else {
                            setLoadMore(new ArrayList<>());
                        }
                    } else {
                        if (page == 0) {
                            setRefreshData(r.getData());
                        } else {
                            setLoadMore(r.getData());
                        }
                    }
                }, (throwable) -> {
                    showToast(throwable.getMessage());
                    if (page == 0) {
                        setRefreshError();
                    } else {
                        setLoadError();
                    }
                });
    }

    @Override
    public void initView() {
        setOnRefreshListener(getBinding().mRefreshLayout);
        setOnLoadMoreListener(getBinding().mRefreshLayout,false);
        setOnRetryClickListener(getBinding().multipleStatusView);
        super.initView();
    }

    @Override
    public void loadMore(int currentPage) {
        getUserRechargeDetail(currentPage);
    }

    @Override
    public void refresh() {
        getUserRechargeDetail(0);
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().mRecyclerView.setAdapter(adapter);
        getBinding().mRecyclerView.addItemDecoration(new RecyclerDividerDecoration(DensityUtils.dpToPx(5), 0));
    }

    @Override
    public RechargeRecordAdapter initAdapter() {
        RechargeRecordAdapter adapter = new RechargeRecordAdapter(new ArrayList<>());
        // The record is read from the adapter at the clicked position before the request is sent.
        // A null item, such as a position that no longer holds a row, sends nothing.
        adapter.addOnItemChildClickListener(R.id.del, (baseQuickAdapter, view, pos) -> {
            RechargeRecordItem item = adapter.getItem(pos);
            if (item != null) {
                ApiUtil.getTtlApi().hideUserRechargeDetail(UserSession.getInstance().getUserId(), item.getRechargeId())
                        .observeOn(AppSchedulers.mainThread())
                        .subscribe((res) -> {
                            // When isSuccess() is false, no toast is shown and the row stays in
                            // place. Only the error callback below reports a failed call.
                            if (res.isSuccess()) {
                                showToast(res.getInfo());
                                // The list may have changed before the reply arrives, so the
                                // record itself is removed, not the row at the click-time pos. If
                                // the removal throws, the whole list is reloaded instead.
                                try {
                                    adapter.remove(item);
                                } catch (IndexOutOfBoundsException | UnsupportedOperationException e) {
                                    refresh();
                                }
                            }
                        }, (error) -> showToast(error.getMessage()));
            }
        });
        return adapter;
    }
}
