/*
 * Shows one circle's posts as a paged, pull-to-refresh list and sends like, unlike, hide and
 * report requests for single posts. The circle id comes from the arguments set in newInstance and
 * is read in initView. refresh asks for page 0 and loadMore for the page the base class passes;
 * both go through getCommunityCircleItem, which hands the posts to setSuccessData. Each request
 * posts a JSON body with the session user id to the API from ApiUtil.getTtlApi(), and failures are
 * shown as toasts of the server message.
 */
package com.ui.quanzi;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.utils.DensityUtils;
import com.example.bean.EmptyBean;
import com.example.bean.QuanZiBean;
import com.example.bean.QuanZiForbidBean;
import com.example.bean.QuanZiLikeBean;
import com.example.bean.QuanZiReportBean;
import com.example.bean.QuanZiTitleBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.base.RecyclerDividerDecoration;
import com.gz.common.ui.binding.BaseBindingListFragment;
import com.yc.home.R;
import com.yc.home.databinding.AdapterQuanziBinding;
import com.yc.home.databinding.FragmtnQuanziListBinding;

import java.util.ArrayList;

import app.game.lock.BubblePopup;
import app.session.UserSession;

public class QuanZiListFragment extends BaseBindingListFragment<FragmtnQuanziListBinding, QuanZiBean.QuanZiItem, AdapterQuanziBinding> {

    /**
     * Used until initView reads the circleId argument; a fragment built without arguments keeps 1.
     */
    private int mCircleId = 1;

    /**
     * Packs the circle's name and id into the arguments bundle, so the values survive the system
     * recreating the fragment.
     */
    public static QuanZiListFragment newInstance(QuanZiTitleBean.Circles circles) {
        Bundle args = new Bundle();
        args.putString("name", circles.circle_name);
        args.putInt("circleId", circles.id);
        QuanZiListFragment fragment = new QuanZiListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hides a post for this user; on success the list reloads from page 0 through refresh, then
     * the server message is shown.
     */
    public void forbidQuanZi(int id) {
        HttpBody body = new HttpBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        body.add("community_id", id + "");
        ApiUtil.getTtlApi().forbidQuanZi(body.toJson()).enqueue(new MyRetrofitCallback<QuanZiForbidBean>() {
            @Override
            public void onSuccess(QuanZiForbidBean result, String success) {
                QuanZiListFragment.this.refresh();
                QuanZiListFragment.this.showToast(success);
            }

            @Override
            public void onFailure(String failure, String errorMsg) {
                QuanZiListFragment.this.showToast(failure);
            }
        });
    }

    /**
     * Page and circle id are sent as strings, e.g. page 2 in circle 5 sends page "2" and circle_id
     * "5"; the returned post list goes to setSuccessData.
     */
    public void getCommunityCircleItem(int page) {
        HttpBody body = new HttpBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        body.add("page", page + "");
        body.add("circle_id", mCircleId + "");
         ApiUtil.getTtlApi().getQuanZiList(body.toJson()).enqueue(new MyRetrofitCallback<QuanZiBean>() {
            @Override
            public void onSuccess(QuanZiBean result, String success) {
                com.common.utils.LogUtils.debugWithTag("postList", "onSuccess: " + result.getPostList().size());
                QuanZiListFragment.this.setSuccessData(result.getPostList());
            }

            @Override
            public void onFailure(String failure, String errorMsg) {
                QuanZiListFragment.this.showToast(failure);
            }
        });
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        // The adapter gets mCircleId when it is built, so the value it sees depends on whether
        // initView has already read the arguments.
        QuanZiItemAdapter adapter = new QuanZiItemAdapter(new ArrayList<>(), mCircleId);
        adapter.addOnItemChildClickListener(R.id.iv_zan, (baseAdapter, view, position) -> {
            QuanZiBean.QuanZiItem item = baseAdapter.getItem(position);
            if (item == null) return;
            // Liking is optimistic: the flag and count change locally first, then the matching
            // request is sent. For example an item with isLike "1" and 10 thumbs becomes "0" and 9
            // and calls unLikeQuanZi. Only the string "1" counts as liked, so null or any other
            // value is treated as not liked.
            if ("1".equals(item.getIsLike())) {
                item.setIsLike("0");
                item.setThumbsNum(item.getThumbsNum() - 1);
                unLikeQuanZi(item.getCommunityId());
            } else {
                item.setIsLike("1");
                item.setThumbsNum(item.getThumbsNum() + 1);
                likeQuanZi(item.getCommunityId());
            }

            // "partial_update" is passed as the change payload, so an adapter that checks payloads
            // can redraw only part of the row.
            baseAdapter.notifyItemChanged(position, "partial_update");
        });

        adapter.addOnItemChildClickListener(R.id.iv_more, (baseAdapter, view, position) -> {
            QuanZiBean.QuanZiItem item = adapter.getItem(position);
            if (item == null) return;

            // A new popup is built on each tap and anchored to the tapped more icon; each of its
            // two buttons sends its request for the captured item's id and then dismisses the
            // popup.
            BubblePopup bubblePopup = new BubblePopup.BubblePopupBuilder(requireActivity())
                    .setContentViewRes(R.layout.quanzi_report_view)
                    .setArrowPosition(1)
                    .setArrowEnabled(true)
                    .setAutoPosition(true)
                    .build();
            // 设置各按钮点击事件
            bubblePopup.setClickListenerNoDelay(R.id.tv_pingbi, v -> {
                // 屏蔽操作
                forbidQuanZi(item.getCommunityId());
                bubblePopup.dismiss();
            });

            bubblePopup.setClickListenerNoDelay(R.id.tv_jubao, v -> {
                // 举报操作
                reportQuanZi(item.getCommunityId());
                bubblePopup.dismiss();
            });
            bubblePopup.show(view);
        });
        return adapter;
    }

    /**
     * Only shows the server message; the local like state was already changed by the click handler
     * and is left as it is here.
     */
    public void likeQuanZi(int id) {
        HttpBody body = new HttpBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        body.add("community_id", id + "");
        ApiUtil.getTtlApi().likeQuanZi(body.toJson()).enqueue(new MyRetrofitCallback<QuanZiLikeBean>() {
            @Override
            public void onSuccess(QuanZiLikeBean result, String success) {
                QuanZiListFragment.this.showToast(success);
            }

            @Override
            public void onFailure(String failure, String errorMsg) {
                QuanZiListFragment.this.showToast(failure);
            }
        });
    }

    @Override
    public void initView() {
        // Refresh, load-more and retry listeners are attached and mCircleId is read before
        // super.initView(), so the base class runs its setup with them in place.
        setOnRefreshListener(getBinding().mRefreshLayout);
        setOnLoadMoreListener(getBinding().mRefreshLayout);
        setOnRetryClickListener(getBinding().multipleStatusView);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            mCircleId = bundle.getInt("circleId");
        }
        super.initView();
    }

    @Override
    public void loadMore(int page) {

        getCommunityCircleItem(page);
    }

    @Override
    public void refresh() {
        // Paging starts at 0.
        getCommunityCircleItem(0);
    }

    /**
     * Reports a post; unlike hiding, the list is not reloaded afterwards.
     */
    public void reportQuanZi(int id) {
        HttpBody body = new HttpBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        body.add("community_id", id + "");
        ApiUtil.getTtlApi().reportQuanZi(body.toJson()).enqueue(new MyRetrofitCallback<QuanZiReportBean>() {
            @Override
            public void onSuccess(QuanZiReportBean result, String success) {
                QuanZiListFragment.this.showToast(success);
            }

            @Override
            public void onFailure(String failure, String errorMsg) {
                QuanZiListFragment.this.showToast(failure);
            }
        });
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().mRecyclerView.setAdapter(adapter);
        // The divider spacing is 15dp converted to pixels.
        getBinding().mRecyclerView.addItemDecoration(new RecyclerDividerDecoration(DensityUtils.dp2px(15), 0));
    }

    /**
     * Counterpart of likeQuanZi for removing a like; the server returns an EmptyBean.
     */
    public void unLikeQuanZi(int id) {
        HttpBody body = new HttpBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        body.add("community_id", id + "");
        ApiUtil.getTtlApi().unLikeQuanZi(body.toJson()).enqueue(new MyRetrofitCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean result, String success) {
                QuanZiListFragment.this.showToast(success);

            }

            @Override
            public void onFailure(String failure, String errorMsg) {
                QuanZiListFragment.this.showToast(failure);

            }
        });
    }
}
