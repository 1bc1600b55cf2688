/*
 * Shows the session user's jackpot photo audit records as a paged, pull-to-refresh list, drawn by
 * JackpotRecordAdapter and reachable by the route path "/home/f_game_jp_record". The base list
 * fragment calls refresh for page 0 and loadMore for later pages, and both go through
 * getJakcPotRecord. That method posts the user id and page as JSON and takes the rows from the
 * response's audit list. The screen reuses the gold-record layout binding, turns on its hint view
 * with a fixed text, and opens "/home/Qaa" when a row's iv_fix child is tapped.
 */
package com.ui.record.jackpot;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.utils.DensityUtils;
import com.data.response.JpPhotoRecord;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.gz.common.ui.base.RecyclerDividerDecoration;
import com.gz.common.ui.binding.BaseBindingListFragment;
import com.yc.home.R;
import com.yc.home.databinding.FragmentGoldRecordBinding;
import com.yc.home.databinding.ItemJackpotRecordBinding;

import java.util.ArrayList;

import app.session.UserSession;

import app.route.AppRouter;

import rx.AppSchedulers;

@Route(path = "/home/f_game_jp_record")
public class JackpotRecordFragment extends BaseBindingListFragment<FragmentGoldRecordBinding, JpPhotoRecord, ItemJackpotRecordBinding> {

    public static JackpotRecordFragment newInstance() {
        Bundle args = new Bundle();
        JackpotRecordFragment fragment = new JackpotRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Page 0 replaces the list and later pages append. The answer is taken on the main thread.
     */
    public void getJakcPotRecord(int page) {
        HttpBody body = HttpBody.getBody();
        // Here the user id comes from getUserId() rather than from the user info object that the
        // other record fragments read.
        body.add("user_id", UserSession.getInstance().getUserId());
        // For example, page 2 is sent as "2".
        body.add("page", String.valueOf(page));
        ApiUtil.getTtlApi().getJpPhotoRecord(body.toJson())
                .observeOn(AppSchedulers.mainThread())
                .subscribe(jsonResultJsonResult -> {
                    if (jsonResultJsonResult.isSuccess()) {
                        // A success with an empty audit list still delivers an empty list, so the
                        // base class gets a result for the requested page.
                        if (jsonResultJsonResult.getData().getAuditList().isEmpty()) {
                            if (page == 0) {
                                setRefreshData(new ArrayList<>());
                            } else {
                                setLoadMore(new ArrayList<JpPhotoRecord>());
                            }
                            return;
                        }
                        if (page == 0) {
                            setRefreshData(jsonResultJsonResult.getData().getAuditList());
                        } else {
                            setLoadMore(jsonResultJsonResult.getData().getAuditList());
                        }
                    } else {
                        // A response that is not successful shows its info text and sets the
                        // refresh or load error state.
                        showToast(jsonResultJsonResult.getInfo());
                        if (page == 0) {
                            setRefreshError();
                        } else {
                            setLoadError();
                        }
                    }
                }, throwable -> {
                    // A thrown error marks page 0 as a refresh error and other pages as a
                    // load error.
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
        return new JackpotRecordAdapter(new ArrayList<>());
    }

    @Override
    public void initView() {
        setOnRefreshListener(getBinding().mRefreshLayout);//下拉刷新
        setOnLoadMoreListener(getBinding().mRefreshLayout);//上拉加载
        setOnRetryClickListener(getBinding().multipleStatusView);//重试
        super.initView();
        // The handler is added after super.initView(). It ignores which row was tapped and always
        // navigates with the same fixed labelName string.
        getAdapter().addOnItemChildClickListener(R.id.iv_fix, (baseQuickAdapter, view, i) -> {
            AppRouter.buildPostcard("/home/Qaa")
                    .withString("labelName", "给主管反馈")
                    .navigation();
        });
        // The shared layout's hint view is made visible here and given a fixed notice text.
        getBinding().hint.setVisibility(View.VISIBLE);
        getBinding().hint.setText("只保留近10天审核记录");
    }


    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Sets up the same vertical list and 5 dp divider as the other record fragments.
        getBinding().recyclerView.addItemDecoration(new RecyclerDividerDecoration(DensityUtils.dp(5), 0));
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    public void refresh() {
        // Refresh always asks for page 0, which replaces the list.
        getJakcPotRecord(0);
    }

    @Override
    public void loadMore(int pageIndex) {
        // The pageIndex from the base class is sent unchanged.
        getJakcPotRecord(pageIndex);
    }
}
