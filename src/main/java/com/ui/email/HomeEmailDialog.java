/*
 * Shows the player's mail as a paged, pull-to-refresh list inside a dialog. refresh asks the
 * server for page 0 and replaces the list, loadMore appends later pages, and each response is also
 * stored in the app-wide SharedViewModel before it decides which bottom controls show. Tapping a
 * row fetches its details and opens EmailDetailDialog, whose cancel reloads page 0. Claiming
 * rewards and deleting read mail also reload page 0 when the server reports success.
 */
package com.ui.email;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.utils.DensityUtils;
import com.common.utils.ListUtils;
import com.common.utils.ToastUtils;
import com.example.bean.EmailDetailBean;
import com.example.bean.EmptyBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.base.RecyclerDividerDecoration;
import com.gz.common.ui.binding.BaseBindingListDialog;
import com.gz.common.ui.dialog.TipsDialog;
import com.gz.goldcoin.ui.dialog.EmailDetailDialog;
import com.sybelix.SharedApp;
import com.sybelix.bean.HomeEmailData;
import com.sybelix.viewmodel.SharedViewModel;
import com.yc.home.R;
import com.yc.home.databinding.AdapterHomeEmailItemBinding;
import com.yc.home.databinding.DialogEmailBinding;

import java.util.ArrayList;

import app.session.UserSession;

@Route(path = "/home/df_home_email")
public class HomeEmailDialog extends BaseBindingListDialog<DialogEmailBinding, HomeEmailData.HomeEmailList, AdapterHomeEmailItemBinding> {

    /**
     * App-wide view model taken from SharedApp in initView; the success handler in getEmailList
     * writes every loaded page into it.
     */
    private SharedViewModel sharedViewModel;

    /**
     * Asks the server to grant the rewards of one mail, or of all mail when given "-1", then
     * reloads from page 0 on success; the toasts are guarded by isAdded because the reply may
     * arrive after the dialog has been dismissed.
     */
    private void getEmailCoin(String mail_id) {
        HttpBody daLiQuHomeIdeaBean = HttpBody.getBody();
        daLiQuHomeIdeaBean.add("user_id", UserSession.getInstance().getUserId());
        daLiQuHomeIdeaBean.add("mail_id", mail_id);
        ApiUtil.getTtlApi().getEmailCoin(daLiQuHomeIdeaBean.toJson()).enqueue(new MyRetrofitCallback<String>() {
            @Override
            public void onSuccess(String response, String msg) {
                refresh();
                if (isAdded()) ToastUtils.showLong(requireActivity(), msg);
            }

            @Override
            public void onFailure(String error, String code) {
                if (isAdded()) ToastUtils.showLong(requireActivity(), error);
            }
        });
    }

    public static HomeEmailDialog newInstance() {
        Bundle bundle = new Bundle();
        HomeEmailDialog fragment = new HomeEmailDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void initListener() {

        getBinding().ivDelete.setOnClickListener(v -> showDeleteEmailTip());
        // "-1" 表示领取全部
        getBinding().claimAll.setOnClickListener(v -> getEmailCoin("-1"));
        getBinding().tvClose.setOnClickListener(v -> dismiss());
    }

    /**
     * Hides delete and claim-all only when the response has no mail and the adapter holds none
     * either, so an empty later page does not hide the controls for rows already on screen.
     */
    private void resultLoadData(HomeEmailData homeEmailData) {
        if (homeEmailData.getMailList() == null || homeEmailData.getMailList().isEmpty()) {
            if (getAdapter().getItems().isEmpty()) {
                getBinding().ivDelete.setVisibility(View.GONE);
                getBinding().tvDelete.setVisibility(View.GONE);
                getBinding().claimAll.setVisibility(View.GONE);
                getBinding().tvClaimAll.setVisibility(View.GONE);
            }
        } else {
            getBinding().ivDelete.setVisibility(View.VISIBLE);
            getBinding().tvDelete.setVisibility(View.VISIBLE);
            // Claim-all appears only if some mail in this response has rewards and a zt other than
            // 0, the same test the adapter uses to show a row's rewards; a response whose mails
            // all have zt 0 or empty reward lists keeps it hidden, and rows from earlier pages are
            // not checked.
            if (ListUtils.filterList(homeEmailData.getMailList(), homeEmailList -> !((HomeEmailData.HomeEmailList) homeEmailList).getReward_list().isEmpty() && ((HomeEmailData.HomeEmailList) homeEmailList).getZt() != 0).isEmpty()) {
                getBinding().claimAll.setVisibility(View.GONE);
                getBinding().tvClaimAll.setVisibility(View.GONE);
            } else {
                getBinding().claimAll.setVisibility(View.VISIBLE);
                getBinding().tvClaimAll.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initView() {
        setOnRefreshListener(getBinding().mRefreshLayout);
        setOnLoadMoreListener(getBinding().mRefreshLayout);
        setOnRetryClickListener(getBinding().multipleStatusView);
        super.initView();
        if (isAdded()) {
            // Fetched only while attached; the success handler in getEmailList uses it, so it has
            // to be set before the first reply arrives.
            sharedViewModel = ((SharedApp) requireActivity().getApplication()).getAppViewModel();
        }
        initListener();
    }

    @Override
    public void loadMore(int page) {
        getEmailList(page);
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        // Skipped when the dialog is not attached, which leaves the recycler without a layout
        // manager or adapter.
        if (isAdded()) {
            getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            getBinding().mRecyclerView.setAdapter(adapter);
            getBinding().mRecyclerView.addItemDecoration(new RecyclerDividerDecoration(DensityUtils.dp2px(0), 0));
        }
    }

    @Override
    public void refresh() {
        // Page 0 marks a refresh: its reply replaces the list or reports a refresh error, while
        // any other page appends rows or reports a load error.
        getEmailList(0);
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        HomeEmailAdapter adapter = new HomeEmailAdapter(new ArrayList<>());
        // Tapping a row requests that mail's details and opens them in EmailDetailDialog; on
        // failure a toast shows the server error after a fixed prefix.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            HomeEmailData.HomeEmailList item = adapter.getItem(position);
            if (item == null) return;
            HttpBody daLiQuHomeIdeaBean = HttpBody.getBody();
            daLiQuHomeIdeaBean.add("user_id", UserSession.getInstance().getUserId());
            daLiQuHomeIdeaBean.add("mail_id", item.getMail_id());
            ApiUtil.getTtlApi().getEmailDetails(daLiQuHomeIdeaBean.toJson()).enqueue(new MyRetrofitCallback<EmailDetailBean.EmailDetailData>() {

                @Override
                public void onSuccess(EmailDetailBean.EmailDetailData response, String msg) {
                    showEmailDetail(response);
                }

                @Override
                public void onFailure(String error, String code) {
                    if (isAdded()) ToastUtils.showLong(requireActivity(), "获取邮箱详情失败：" + error);
                }
            });
        });
        return adapter;
    }

    public void getEmailList(int page) {
        HttpBody daLiQuHomeIdeaBean = new HttpBody();
        daLiQuHomeIdeaBean.add("user_id", UserSession.getInstance().getUserId());
        daLiQuHomeIdeaBean.add("page", page + "");
        ApiUtil.getTtlApi().getEmailList(daLiQuHomeIdeaBean.toJson()).enqueue(new MyRetrofitCallback<HomeEmailData>() {
            @Override
            public void onFailure(String error, String code) {
                if (isAdded()) ToastUtils.showLong(requireActivity(), error);
                if (page == 0) {
                    setRefreshError();
                } else {
                    setLoadError();
                }
            }

            @Override
            public void onSuccess(HomeEmailData publicRewardHomeData, String msg) {
                // Stored before the list is updated, for first and later pages alike.
                sharedViewModel.setEmailData(publicRewardHomeData);
                if (publicRewardHomeData.getMailList().isEmpty()) {
                    if (page == 0) {
                        // An empty first page shows the empty_email_view layout, and an empty
                        // later page appends nothing.
                        setRefreshData(new ArrayList<>(), R.layout.empty_email_view);
                    } else {
                        setLoadMore(new ArrayList<>());
                    }
                } else {
                    if (page == 0) {
                        setRefreshData(publicRewardHomeData.getMailList());
                    } else {
                        setLoadMore(publicRewardHomeData.getMailList());
                    }
                }
                // Runs after the list update, so its check of the adapter's items sees the rows
                // just loaded.
                resultLoadData(publicRewardHomeData);
            }
        });
    }


    /**
     * 删除已读邮件
     */
    public void deleEmail() {
        // Asks the server to delete the user's read mail, with the user id taken from the
        // session's user info; success reloads page 0 and shows the server message.
        HttpBody daLiQuHomeIdeaBean = HttpBody.getBody();
        daLiQuHomeIdeaBean.add("user_id", UserSession.getInstance().getUserInfo().getUser_id());
        ApiUtil.getTtlApi().delReadEmail(daLiQuHomeIdeaBean.toJson()).enqueue(new MyRetrofitCallback<EmptyBean>() {
            @Override
            public void onFailure(String error, String code) {
                if (isAdded()) ToastUtils.showLong(requireActivity(), error);
            }

            @Override
            public void onSuccess(EmptyBean emptyBean, String msg) {
                refresh();
                if (isAdded()) ToastUtils.showLong(requireActivity(), msg);
            }
        });
    }

    public void showDeleteEmailTip() {
        if (isAdded()) {
            // The delete request is sent only after the user confirms in TipsDialog.
            new TipsDialog("提示", "确定删除已读邮件?", "确认").setConfirmListener(() -> {
                deleEmail();
                return true;
            }).show(requireActivity().getSupportFragmentManager(), "删除已读邮件");
        }
    }

    public void showEmailDetail(EmailDetailBean.EmailDetailData data) {
        if (isAdded()) {
            // Closing the detail dialog reloads page 0 so the list reflects the server state after
            // the mail was viewed.
            EmailDetailDialog.newInstance(data).setCancelListener(() -> {
                refresh();
                return true;
            }).show(requireActivity().getSupportFragmentManager(), "邮件详情");
        }
    }
}
