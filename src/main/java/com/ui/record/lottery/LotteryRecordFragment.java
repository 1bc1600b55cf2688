/*
 * Shows the signed-in user's lottery records as a paged list. The list base class calls refresh()
 * for page 0 and loadMore(page) for later pages, and both go through getLotteryRecord. That method
 * fetches one page for the session's user id and switches to the main thread before it touches the
 * UI. It then either replaces the list or appends to it, and on failure it puts the base class
 * into the matching error state. initView wires the refresh layout and retry view before the base
 * setup runs. initAdapter and setAdapter supply the row adapter and attach it to the RecyclerView.
 */
package com.ui.record.lottery;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.utils.DensityUtils;
import com.data.response.LotteryRecordItem;
import com.data.response.LotteryRecordResponse;
import com.example.http.retrofit.ApiUtil;
import com.gz.common.ui.base.RecyclerDividerDecoration;
import com.gz.common.ui.binding.BaseBindingListFragment;
import com.yc.home.databinding.FragmentLotteryRecordBinding;
import com.yc.home.databinding.ItemRecordLotteryBinding;

import java.util.ArrayList;

import app.session.UserSession;

import rx.AppSchedulers;

public class LotteryRecordFragment extends BaseBindingListFragment<FragmentLotteryRecordBinding, LotteryRecordItem, ItemRecordLotteryBinding> {
    public static LotteryRecordFragment newInstance() {
        Bundle args = new Bundle();
        LotteryRecordFragment fragment = new LotteryRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The page number does two jobs: it is sent with the request, and it picks the result path.
     * Page 0 goes through setRefreshData and replaces the list; any other page goes through
     * setLoadMore and appends to it.
     */
    public void getLotteryRecord(int page) {
        ApiUtil.getTtlApi().getLotteryRecord(UserSession.getInstance().getUserId(), page)
                .observeOn(AppSchedulers.mainThread())
                .subscribe((r) -> {
                    LotteryRecordResponse response = r.getData();
                    // An empty reply still reports back to the base class, with a fresh empty
                    // list. This lets a refresh clear old rows and a load-more end normally rather
                    // than hang.
                    if (response.isEmpty()) {
                        if (page == 0) {
                            setRefreshData(new ArrayList<>());
                        } else {
                            setLoadMore(new ArrayList<>());
                        }
                    } else {
                        if (page == 0) {
                            setRefreshData(response);
                        } else {
                            setLoadMore(response);
                        }
                    }
                }, (throwable) -> {
                    // The toast shows the exception's message. The page number then decides
                    // whether the refresh or the load-more error state is set.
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
        setOnLoadMoreListener(getBinding().mRefreshLayout);
        setOnRetryClickListener(getBinding().multipleStatusView);
        super.initView();
    }

    @Override
    public void loadMore(int currentPage) {
        getLotteryRecord(currentPage);
    }

    @Override
    public void refresh() {
        getLotteryRecord(0);
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().mRecyclerView.setAdapter(adapter);
        getBinding().mRecyclerView.addItemDecoration(new RecyclerDividerDecoration(DensityUtils.dpToPx(5), 0));
    }

    @Override
    public LotteryRecordAdapter initAdapter() {
        return new LotteryRecordAdapter(new ArrayList<>());
    }
}
