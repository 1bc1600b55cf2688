/*
 * Shows problem categories as tabs in the base fragment's list and, below them, the problems of
 * the selected category. The base loader sends getRequestApi's group request, and resultLoadData
 * stores the groups, fills the tab adapter and calls selectTab. selectTab marks the tab, redraws
 * the strip and calls loadProblems, which fetches that category's problems by type id and replaces
 * the contents of the second list.
 */
package com.ui.qaa;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.bean.QaqBean;
import com.example.bean.QaqGroupBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.base.BaseListFragment;
import com.yc.home.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import base.adapter.BaseListAdapter;
import app.session.UserSession;

public class QaaProblemFragment extends BaseListFragment<QaqGroupBean, QaqGroupBean.QaqTitle> {
    public RecyclerView recyclerView;
    public QaaProblemAdapter problemAdapter;
    public QaqGroupBean groupBean;
    /**
     * Index into the group's type list; it is kept across reloads, so resultLoadData reselects the
     * same tab.
     */
    public int selectedIndex = 0;

    public static QaaProblemFragment newInstance() {
        Bundle args = new Bundle();
        QaaProblemFragment fragment = new QaaProblemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        // Starts the group request built by getRequestApi; its result arrives in resultLoadData.
        requestListData(false);
    }

    public void selectTab(int index) {
        selectedIndex = index;
        mAdapter.setSelect(selectedIndex);
        // A full refresh rebinds every tab so each one restyles against the new selection.
        mAdapter.notifyDataSetChanged();
        loadProblems();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_qaq;
    }

    @Override
    public Call getRequestApi() {
        HttpBody body = getRequestBody();
        // user_id is added to the base body before it is sent as JSON.
        body.add("user_id", UserSession.getInstance().getUserId());
        return ApiUtil.getTtlApi().getQaqGroup(body.toJson());
    }

    @Override
    public BaseListAdapter initAdapter() {
        // Tabs start empty; setList fills them once the group response arrives.
        return new QaaGroupTabAdapter(mRecyclerView, new ArrayList<>());
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initView() {
        super.initView();
        // rl_desc holds the problem list, separate from the tab list the base fragment keeps in
        // mRecyclerView.
        this.recyclerView = mView.findViewById(R.id.rl_desc);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        problemAdapter = new QaaProblemAdapter(this.recyclerView, new ArrayList<>());
        this.recyclerView.setAdapter(problemAdapter);
    }

    @Override
    public boolean isLoadMore() {
        // The groups come in one request with no paging.
        return false;
    }

    @Override
    public boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void onClickItemView(int position, int id) {
        // The id argument is used as the tab index.
        this.selectTab(id);
    }

    public void loadProblems() {
        // No request is sent until groups have loaded, or when there are none, so the
        // get(selectedIndex) below has a list to read.
        if (groupBean == null || groupBean.getTypeList().isEmpty()) return;

        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        // The id is sent as a string, so a type id of 7 becomes "7".
        body.add("type_id", "" + groupBean.getTypeList().get(selectedIndex).getId());

        ApiUtil.getTtlApi().getQaqProblem(body.toJson()).enqueue(new MyRetrofitCallback<QaqBean>() {

            @Override
            public void onFailure(String msg, String code) {
                showToast(msg);
            }

            @Override
            public void onSuccess(QaqBean qaqBean, String code) {

                // Replaces the whole list rather than appending, then redraws it.
                problemAdapter.dataLists = (List) qaqBean.getProblemList();
                problemAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void resultLoadData(QaqGroupBean qaqGroupBean) {
        groupBean = qaqGroupBean;
        setList(qaqGroupBean.getTypeList());
        // Reloads problems for the kept index, which is 0 on the first load.
        selectTab(selectedIndex);
    }
}
