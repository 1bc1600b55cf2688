/*
 * Shows the signed-in user's own posts as a paged, pull-to-refresh list, under a header with
 * avatar, level frame, name, level and post and like totals. The base list fragment calls
 * refresh() and loadMore(page), and both lead to getMyQuanZi. Its response fills the list,
 * replacing it on page 0 and appending on later pages, and is also kept in mMyModel for the header
 * totals. Tapping an item's delete button sends a delete request, and on success page 0 is
 * reloaded so the list and the totals come back together.
 */
package com.ui.quanzi;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.utils.DensityUtils;
import com.common.utils.LogUtils;
import com.example.bean.EmptyBean;
import com.example.bean.FindQuanZiBean;
import com.example.bean.FindQuanZiBean.QuanZiItem;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.base.RecyclerDividerDecoration;
import com.gz.common.ui.binding.BaseBindingListFragment;
import com.sybelix.SharedApp;
import com.sybelix.bean.UserInfo;
import com.yc.home.R;
import com.yc.home.databinding.FragmentMyQuanZiBinding;
import com.yc.home.databinding.ItemMyQuanziBinding;

import java.util.ArrayList;

import app.session.UserSession;

@Route(path = "/home/f_my_quan_zi")
public class MyQuanZiFragment extends BaseBindingListFragment<FragmentMyQuanZiBinding, QuanZiItem, ItemMyQuanziBinding> {

    /**
     * Holds the latest page response and stays null until the first success; refreshUi reads the
     * totals from it, so they reflect whichever page arrived last.
     */
    FindQuanZiBean mMyModel = null;


    /**
     * Sends the user id and community id as a JSON body; the list is not edited locally but
     * rebuilt from page 0 on success, so the header counts update as well.
     */
    public void deleteQuanZi(int communityId) {
        HttpBody body = new HttpBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        body.add("community_id", communityId + "");
        String json = body.toJson();
        ApiUtil.getTtlApi().deleteQuanZi(json)
                .enqueue(new MyRetrofitCallback<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean emptyBean, String msg) {
                        getMyQuanZi(0);
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(String msg, String code) {
                        showToast(msg);
                    }
                });

    }

    /**
     * Page 0 is a fresh load that replaces the list, and any other page is appended; user_id and
     * created_by both carry the current user's id.
     */
    public void getMyQuanZi(int page) {
        HttpBody body = new HttpBody();
        String user_id = UserSession.getInstance().getUserId();
        body.add("user_id", user_id);
        body.add("created_by", UserSession.getInstance().getUserId());
        body.add("page", page + "");
        ApiUtil.getTtlApi().findQuanZi(body.toJson()).enqueue(new MyRetrofitCallback<FindQuanZiBean>() {

            public void onDataLoaded(FindQuanZiBean findQuanZiBean, String msg) {
                Log.d("postList", "onSuccess: " + findQuanZiBean.getPostList().size());
                mMyModel = findQuanZiBean;
                // An empty page is still passed to setRefreshData or setLoadMore as an empty list,
                // so every successful response reaches the base class; for example, page 2
                // returning nothing calls setLoadMore with an empty list.
                if (findQuanZiBean.getPostList().isEmpty()) {
                    if (page == 0) {
                        setRefreshData(new ArrayList<>());
                    } else {
                        setLoadMore(new ArrayList<>());
                    }
                } else {
                    if (page == 0) {
                        setRefreshData(findQuanZiBean.getPostList());
                    } else {
                        setLoadMore(findQuanZiBean.getPostList());
                    }
                }
                refreshUi();
            }

            @Override
            public void onSuccess(FindQuanZiBean response, String msg) {
                onDataLoaded(response, msg);
            }

            @Override
            public void onFailure(String msg, String code) {
                showToast(msg);
                // The error path matches the kind of request: page 0 reports a refresh error, and
                // later pages report a load-more error.
                if (page == 0) {
                    setRefreshError();
                } else {
                    setLoadError();
                }
            }
        });
    }


    @Override
    public BaseQuickAdapter initAdapter() {
        BaseQuickAdapter adapter = new MyQuanZiItemAdapter(new ArrayList<>());
        // Only taps on the tv_delete child view delete a post; a null item at a stale position is
        // ignored.
        adapter.addOnItemChildClickListener(R.id.tv_delete, (baseQuickAdapter, view, position) -> {
            QuanZiItem item = (QuanZiItem) baseQuickAdapter.getItem(position);
            if (item == null) return;
            deleteQuanZi(item.getCommunityId());
        });
        return adapter;
    }

    @Override
    public void initData() {
        SharedApp app = (SharedApp) requireActivity().getApplication();
        // Observed with the fragment as lifecycle owner, so the header is refilled each time the
        // shared current-user value changes while the fragment is active.
        app.getAppViewModel().getCurrentUserLiveData().observe(this, value -> {
            UserInfo userInfo = value;
            Glide.with(requireActivity())
                    .load(userInfo.getUser_img())
                    .placeholder(R.drawable.default_avatar)
                    .into(getBinding().ivAvatar);


            Glide.with(requireActivity())
                    .load(userInfo.getMember_level_logo())
                    .into(getBinding().ivHeadframe);
            getBinding().tvName.setText(userInfo.getUser_nickname());
            getBinding().tvVip.setText(userInfo.getMember_level_name());

        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // Wires the refresh, load-more and retry hooks to the layout's views before the base
        // initView runs.
        setOnRefreshListener(getBinding().mRefreshLayout);
        setOnLoadMoreListener(getBinding().mRefreshLayout);
        setOnRetryClickListener(getBinding().multipleStatusView);
        super.initView();
    }

    @Override
    public void loadMore(int page) {
        getMyQuanZi(page);
    }


    @Override
    public void onStart() {
        super.onStart();
        LogUtils.info("HomeTaskFragment onStart");
    }

    @Override
    public void refresh() {
        getMyQuanZi(0);
    }

    public void refreshUi() {
        // Until a successful load has stored a response, both totals show "0".
        if (mMyModel == null) {
            getBinding().tvFabu.setText("0");
            getBinding().tvZan.setText("0");
            return;
        }

        getBinding().tvFabu.setText(mMyModel.getPostNum());
        getBinding().tvZan.setText(mMyModel.getGetThumbsNum());
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().mRecyclerView.setAdapter(adapter);
        getBinding().mRecyclerView.addItemDecoration(new RecyclerDividerDecoration(DensityUtils.dp(10), 0));
    }
}
