/*
 * Loads the signed-in user's diamond detail records page by page into a list screen built on
 * BaseBindingListFragment. The base class calls refresh or loadMore, and both go through
 * getUserDiamondDetail. The response goes back to the base class through setRefreshData when the
 * requested page was 0 and through setLoadMore otherwise. Errors show the message as a toast and
 * report a refresh or load failure, split by page in the same way.
 */
package com.ui.record.diamond;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.utils.DensityUtils;
import com.data.response.DiamondRecordItem;
import com.example.http.retrofit.ApiUtil;
import com.gz.common.ui.base.RecyclerDividerDecoration;
import com.gz.common.ui.binding.BaseBindingListFragment;
import com.yc.home.databinding.FragmentRechargeRecordBinding;
import com.yc.home.databinding.ItemRecordDiamondBinding;

import java.util.ArrayList;

import app.session.UserSession;

import rx.AppSchedulers;

public class DiamondRecordFragment extends BaseBindingListFragment<FragmentRechargeRecordBinding, DiamondRecordItem,
        ItemRecordDiamondBinding> {

    public DiamondRecordFragment() {
    }

    /**
     * Attaches an empty arguments Bundle, so the fragment carries no parameters.
     */
    public static DiamondRecordFragment newInstance() {
        Bundle args = new Bundle();
        DiamondRecordFragment fragment = new DiamondRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Page 0 is treated as a refresh and any other page as an append. An empty result still
     * reaches the base class as a new empty list, so every successful response hands it a list.
     */
    public void getUserDiamondDetail(int page) {
        ApiUtil.getTtlApi().getUserDiamondDetail(UserSession.getInstance().getUserId(), page)
                .observeOn(AppSchedulers.applySchedulers())
                .subscribe(result -> {
                            if (result.getData().isEmpty()) {
                                if (page == 0) {
                                    setRefreshData(new ArrayList<>());
                                } else {
                                    setLoadMore(new ArrayList<>());
                                }
                            } else {
                                if (page == 0) {
                                    setRefreshData(result.getData());
                                } else {
                                    setLoadMore(result.getData());
                                }
                            }
                        }
                        , throwable -> {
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
        // Hands the refresh layout and retry view to the base class before its own initialization
        // runs.
        setOnRefreshListener(getBinding().mRefreshLayout);
        setOnLoadMoreListener(getBinding().mRefreshLayout);
        setOnRetryClickListener(getBinding().multipleStatusView);
        super.initView();
    }

    @Override
    public void loadMore(int page) {
        // The base class supplies the page number, and any value other than 0 makes the response
        // go through setLoadMore.
        getUserDiamondDetail(page);
    }

    @Override
    public void refresh() {
        // Always page 0, which makes a successful response go through setRefreshData and a failure
        // through setRefreshError.
        getUserDiamondDetail(0);
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().mRecyclerView.setAdapter(adapter);
        getBinding().mRecyclerView.addItemDecoration(new RecyclerDividerDecoration(DensityUtils.dp2px(5), 0));
    }

    @Override
    public DiamondRecordAdapter initAdapter() {
        return new DiamondRecordAdapter(new ArrayList<>());
    }
}
