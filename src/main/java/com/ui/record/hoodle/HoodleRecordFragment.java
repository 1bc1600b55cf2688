/*
 * Shows a paged, pull-to-refresh list of the session user's records from MarbleRecordApi, drawn by
 * HoodleDetailsAdapter. The base list fragment calls refresh for page 0 and loadMore for later
 * pages, and both go through getMarbleRecord with that page index. A successful JsonResult fills
 * page 0 through setRefreshData or appends later pages through setLoadMore, and an empty data list
 * is passed on as an empty list.
 */
package com.ui.record.hoodle;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.utils.DensityUtils;
import com.data.response.HoodleRecord;
import com.data.response.HoodleRecordResponse;
import com.example.http.retrofit.JsonResult;
import com.gz.common.ui.base.RecyclerDividerDecoration;
import com.gz.common.ui.binding.BaseBindingListFragment;
import com.yc.home.databinding.FragmentHoodleRecordBinding;
import com.yc.home.databinding.ItemRecordHoodleBinding;

import java.util.ArrayList;

import app.api.MarbleRecordApi;

import app.session.UserSession;
import io.reactivex.rxjava3.core.Observable;

public class HoodleRecordFragment extends BaseBindingListFragment<FragmentHoodleRecordBinding, HoodleRecord, ItemRecordHoodleBinding> {

    public static HoodleRecordFragment newInstance() {
        Bundle args = new Bundle();
        HoodleRecordFragment fragment = new HoodleRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A result that is not successful shows its info text. Both it and a thrown error mark the
     * refresh or load-more as failed.
     */
    public void getMarbleRecord(int page) {
        ((Observable<JsonResult<HoodleRecordResponse>>) MarbleRecordApi.fetchMarbleRecordDetail(UserSession.getInstance().getUserInfo().getUser_id(), page)).
                subscribe(jsonResultJsonResult -> {
                    // No observeOn is applied here, unlike JackpotRecordFragment, so these
                    // callbacks run on whatever thread the Observable from fetchMarbleRecordDetail
                    // emits on.
                    if (jsonResultJsonResult.isSuccess()) {
                        // An empty page still reaches setRefreshData or setLoadMore, with an empty
                        // list, so the base class gets a result for the page it asked for.
                        if (jsonResultJsonResult.getData().isEmpty()) {
                            if (page == 0) {
                                setRefreshData(new ArrayList<>());
                            } else {
                                setLoadMore(new ArrayList<HoodleRecord>());
                            }
                            return;
                        }
                        if (page == 0) {
                            setRefreshData(jsonResultJsonResult.getData());
                        } else {
                            setLoadMore(jsonResultJsonResult.getData());
                        }
                    } else {
                        showToast(jsonResultJsonResult.getInfo());
                        if (page == 0) {
                            setRefreshError();
                        } else {
                            setLoadError();
                        }
                    }
                }, throwable -> {
                    showToast(throwable.getMessage());
                    if (page == 0) {
                        setRefreshError();
                    } else {
                        setLoadError();
                    }
                });
    }


    @Override
    public BaseQuickAdapter initAdapter() {
        return new HoodleDetailsAdapter(new ArrayList<>());
    }

    @Override
    public void initView() {
        setOnRefreshListener(getBinding().mRefreshLayout);//下拉刷新
        setOnLoadMoreListener(getBinding().mRefreshLayout);//上拉加载
        setOnRetryClickListener(getBinding().multipleStatusView);//重试
        super.initView();
    }


    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        // Sets up the same vertical list with a 5 dp divider as the other record fragments.
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        getBinding().recyclerView.addItemDecoration(new RecyclerDividerDecoration(DensityUtils.dp(5), 0));
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    public void refresh() {
        // Pull-to-refresh always restarts at page 0.
        getMarbleRecord(0);
    }

    @Override
    public void loadMore(int pageIndex) {
        // The pageIndex comes from the base class and is sent to the API unchanged.
        getMarbleRecord(pageIndex);
    }
}
