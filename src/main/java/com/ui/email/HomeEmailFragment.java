/*
 * Shows the same mail list as a fragment inside HomeEmailActivity, with the same server calls as
 * HomeEmailDialog: refresh loads page 0 and replaces the rows, loadMore appends, and each response
 * sets the bottom controls. Tapping a row opens EmailDetailDialog and reloads page 0 when it is
 * closed. Deleting read mail reloads page 0 on success, and claim-all sends one claim request per
 * loaded row on a timer.
 */
package com.ui.email;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.utils.DensityUtils;
import com.example.bean.EmailDetailBean;
import com.example.bean.EmptyBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.base.RecyclerDividerDecoration;
import com.gz.common.ui.binding.BaseBindingListFragment;
import com.gz.common.ui.dialog.TipsDialog;
import com.gz.goldcoin.ui.dialog.EmailDetailDialog;
import com.sybelix.bean.HomeEmailData;
import com.yc.home.R;
import com.yc.home.databinding.AdapterHomeEmailItemBinding;
import com.yc.home.databinding.FragmentEmailBinding;

import java.util.ArrayList;

import app.session.UserSession;

public class HomeEmailFragment extends BaseBindingListFragment<FragmentEmailBinding, HomeEmailData.HomeEmailList, AdapterHomeEmailItemBinding> {

    /**
     * Sends the claim request for a single mail; both callbacks are empty, so a claim neither
     * reloads the list nor shows a message.
     */
    private void getEmailCoin(String mail_id) {
        HttpBody daLiQuHomeIdeaBean = HttpBody.getBody();
        daLiQuHomeIdeaBean.add("user_id", UserSession.getInstance().getUserId());
        daLiQuHomeIdeaBean.add("mail_id", mail_id);
        ApiUtil.getTtlApi().getEmailCoin(daLiQuHomeIdeaBean.toJson()).enqueue(new MyRetrofitCallback<String>() {
            @Override
            public void onSuccess(String response, String msg) {

            }

            @Override
            public void onFailure(String error, String code) {

            }
        });
    }

    public static HomeEmailFragment newInstance() {
        Bundle bundle = new Bundle();
        HomeEmailFragment fragment = new HomeEmailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        getBinding().ivDelete.setOnClickListener(v -> showDeleteEmailTip());
        // Schedules one claim for each row currently in the adapter, spaced 300 ms apart on the
        // button's handler: with three rows the claims go out at 0, 300 and 600 ms, and rows on
        // pages not yet loaded are not claimed.
        getBinding().claimAll.setOnClickListener(v -> {
            long delay = 0;
            for (HomeEmailData.HomeEmailList d : getAdapter().getItems()) {
                // The id is read into a local before posting, so each delayed task claims its own
                // row's mail.
                String mailId = d.getMail_id();
                v.postDelayed(() -> getEmailCoin(mailId), delay);
                delay += 300;
            }
        });
    }

    /**
     * Unlike the dialog, claim-all shows whenever the response has any mail, whether or not it has
     * rewards; the controls are hidden only when the adapter also holds no rows.
     */
    private void resultLoadData(HomeEmailData homeEmailData) {
        if (homeEmailData.getMailList() == null || homeEmailData.getMailList().isEmpty()) {
            if (getAdapter().getItems().isEmpty()) {
                mView.findViewById(R.id.iv_delete).setVisibility(View.GONE);
                mView.findViewById(R.id.tvDelete).setVisibility(View.GONE);
                mView.findViewById(R.id.claimAll).setVisibility(View.GONE);
                mView.findViewById(R.id.tvClaimAll).setVisibility(View.GONE);
            }
        } else {
            // The ly_nomore view, made visible in initView, is hidden once a page with mail
            // arrives.
            mView.findViewById(R.id.ly_nomore).setVisibility(View.GONE);
            mView.findViewById(R.id.iv_delete).setVisibility(View.VISIBLE);
            mView.findViewById(R.id.tvDelete).setVisibility(View.VISIBLE);
            mView.findViewById(R.id.claimAll).setVisibility(View.VISIBLE);
            mView.findViewById(R.id.tvClaimAll).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        setOnRefreshListener(getBinding().mRefreshLayout);
        setOnLoadMoreListener(getBinding().mRefreshLayout);
        setOnRetryClickListener(getBinding().multipleStatusView);
        super.initView();
        getBinding().lyNomore.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadMore(int page) {
        getEmailList(page);
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().mRecyclerView.setAdapter(adapter);
        getBinding().mRecyclerView.addItemDecoration(new RecyclerDividerDecoration(DensityUtils.dp2px(0), 0));

    }

    @Override
    public void refresh() {
        // Page 0 marks a refresh; the failure and success handlers in getEmailList branch on it to
        // replace or to append rows.
        getEmailList(0);
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        HomeEmailAdapter adapter = new HomeEmailAdapter(new ArrayList<>());
        // Tapping a row fetches its details and opens them in EmailDetailDialog; on failure a
        // toast shows the server error after a fixed prefix.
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
                    showToast("获取邮箱详情失败："+error);
                }
            });
        });
        return adapter;
    }

    public void getEmailList(int page) {
        HttpBody daLiQuHomeIdeaBean = new HttpBody();
        daLiQuHomeIdeaBean.add("user_id", UserSession.getInstance().getUserId());
        // The page is sent as a string, and the body is a new HttpBody rather than the
        // HttpBody.getBody() used by the other requests.
        daLiQuHomeIdeaBean.add("page", page + "");
        ApiUtil.getTtlApi().getEmailList(daLiQuHomeIdeaBean.toJson()).enqueue(new MyRetrofitCallback<HomeEmailData>() {
            @Override
            public void onFailure(String error, String code) {
                // A failed first page puts the list into its refresh-error state, and a failed
                // later page into its load-error state.
                showToast(error);
                if (page == 0) {
                    setRefreshError();
                } else {
                    setLoadError();
                }
            }

            @Override
            public void onSuccess(HomeEmailData publicRewardHomeData, String msg) {
                if (publicRewardHomeData.getMailList().isEmpty()) {
                    if (page == 0) {
                        // Unlike the dialog, an empty first page passes no custom empty layout.
                        setRefreshData(new ArrayList<>());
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
                // Runs after the rows are set, so its adapter check sees them.
                resultLoadData(publicRewardHomeData);
            }
        });
    }


    /**
     * 删除已读邮件
     */
    public void deleEmail() {
        HttpBody daLiQuHomeIdeaBean = HttpBody.getBody();
        // The user id comes from the session's user info here, not from getUserId as in the other
        // requests.
        daLiQuHomeIdeaBean.add("user_id", UserSession.getInstance().getUserInfo().getUser_id());
        ApiUtil.getTtlApi().delReadEmail(daLiQuHomeIdeaBean.toJson()).enqueue(new MyRetrofitCallback<EmptyBean>() {
            @Override
            public void onFailure(String error, String code) {
                showToast(error);
            }

            @Override
            public void onSuccess(EmptyBean emptyBean, String msg) {
                refresh();
                showToast(msg);
            }
        });
    }

    public void showDeleteEmailTip() {
        // Deletion runs only after the user confirms in TipsDialog; success reloads page 0 and
        // shows the server message.
        new TipsDialog("提示", "确定删除已读邮件?", "删除").setConfirmListener(() -> {
            deleEmail();
            return true;
        }).show(requireActivity().getSupportFragmentManager(), "删除已读邮件");
    }

    public void showEmailDetail(EmailDetailBean.EmailDetailData data) {
        // Closing the detail dialog reloads page 0 so the list reflects the server state after the
        // mail was viewed.
        EmailDetailDialog.newInstance(data).setCancelListener(() -> {
            refresh();
            return true;
        }).show(requireActivity().getSupportFragmentManager(), "邮件详情");
    }
}
