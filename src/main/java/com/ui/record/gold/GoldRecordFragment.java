/*
 * Shows a paged, pull-to-refresh list of one user's balance records, in one of two kinds picked by
 * the "type" argument. Type 0 calls getUserGoldDetail, type 1 calls getUserIntegralDetail, and any
 * other value loads nothing. The base list fragment calls refresh for page 0 and loadMore for
 * later pages, and both route to the request for the chosen kind. Each request posts the session
 * user's id and the page as JSON. Its callback hands page 0 to setRefreshData, which replaces the
 * list, and later pages to setLoadMore, which appends; IntegralDetailsAdapter draws the rows.
 */
package com.ui.record.gold;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.utils.DensityUtils;
import com.common.utils.LogUtils;
import com.example.bean.IntegralDetailData;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.base.RecyclerDividerDecoration;
import com.gz.common.ui.binding.BaseBindingListFragment;
import com.yc.home.databinding.FragmentGoldRecordBinding;
import com.yc.home.databinding.ItemRecordIntegralCoinBinding;

import java.util.ArrayList;
import java.util.List;

import app.session.UserSession;

public class GoldRecordFragment extends BaseBindingListFragment<FragmentGoldRecordBinding, IntegralDetailData, ItemRecordIntegralCoinBinding> {
    private final List<IntegralDetailData> integralDetailDataList = new ArrayList<>();
    private final List<IntegralDetailData> goldDetailDataList = new ArrayList<>();
    /**
     * Set once in initView from the arguments. It stays 0 when there are no arguments, so the
     * first kind is the default.
     */
    private int type;

    /**
     * The kind goes into the arguments bundle rather than a field, so it is kept when the system
     * re-creates the fragment.
     */
    public static GoldRecordFragment newInstance(int type) {
        Bundle args = new Bundle();
        GoldRecordFragment fragment = new GoldRecordFragment();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The page is sent as a decimal string, e.g. page 3 becomes "3"; page 0 means a fresh load.
     */
    public void getGoldRecord(int page) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserInfo().getUser_id());
        body.add("page", page + "");
        ApiUtil.getTtlApi().getUserGoldDetail(body.toJson()).enqueue(new MyRetrofitCallback<List<IntegralDetailData>>() {
            @Override
            public void onSuccess(List<IntegralDetailData> data, String msg) {
                handleRecords(data, msg);
            }

            public void handleRecords(List<IntegralDetailData> records, String message) {
                // An empty page still goes through setRefreshData or setLoadMore, with an empty
                // list, so the base class still receives a result for the page it asked for.
                if (records.isEmpty()) {
                    if (page == 0) {
                        setRefreshData(new ArrayList<>());
                    } else {
                        setLoadMore(new ArrayList<IntegralDetailData>());
                    }
                    return;
                }
                if (page == 0) {
                    setRefreshData(records);
                } else {
                    setLoadMore(records);
                }
            }

            @Override
            public void onFailure(String msg, String info) {
                showToast(msg);
                if (page == 0) {
                    setRefreshError();
                } else {
                    setLoadError();
                }
            }
        });
    }

    /**
     * Same flow as getGoldRecord, but against getUserIntegralDetail; it also logs the JSON body
     * under a fixed tag before sending.
     */
    public void getJiFenRecord(int page) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserInfo().getUser_id());
        body.add("page", page + "");
        LogUtils.infoWithTag("GameRecordChildFragment", "body=" + body.toJson());
        ApiUtil.getTtlApi().getUserIntegralDetail(body.toJson()).enqueue(new MyRetrofitCallback<List<IntegralDetailData>>() {
            @Override
            public void onSuccess(List<IntegralDetailData> data, String msg) {
                handleRecords(data, msg);
            }

            public void handleRecords(List<IntegralDetailData> records, String message) {
                if (records.isEmpty()) {
                    if (page == 0) {
                        setRefreshData(new ArrayList<>());
                    } else {
                        setLoadMore(new ArrayList<IntegralDetailData>());
                    }
                    return;
                }
                if (page == 0) {
                    setRefreshData(records);
                } else {
                    setLoadMore(records);
                }
            }

            @Override
            public void onFailure(String msg, String info) {
                showToast(msg);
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
        return new IntegralDetailsAdapter(new ArrayList<>(), "");
    }

    @Override
    public void initView() {
        // The listeners are attached, and the type is read, before super.initView(), so any load
        // the base class starts there already uses the chosen kind.
        setOnRefreshListener(getBinding().mRefreshLayout);//下拉刷新
        setOnLoadMoreListener(getBinding().mRefreshLayout);//上拉加载
        setOnRetryClickListener(getBinding().multipleStatusView);//重试
        Bundle args = getArguments();
        if (args != null) {
            type = args.getInt("type");
        }
        super.initView();
    }


    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Adds a 5 dp divider between rows; each call to addItemDecoration adds another one.
        getBinding().recyclerView.addItemDecoration(new RecyclerDividerDecoration(DensityUtils.dp(5), 0));
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    public void refresh() {
        // Dispatches on type: 0 goes to the first request and 1 to the second, while other values
        // leave the list untouched.
        if (type == 0) {
            getGoldRecord(0);
        } else if (type == 1) {
            getJiFenRecord(0);
        }
    }

    @Override
    public void loadMore(int pageIndex) {
        if (type == 0) {
            getGoldRecord(pageIndex);
        } else if (type == 1) {
            getJiFenRecord(pageIndex);
        }
    }
}
