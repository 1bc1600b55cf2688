/*
 * Loads card vouchers for a single use-status one page at a time and shows them in a refreshable,
 * pageable list. The base list fragment calls refresh with page 0 or loadMore with a page number,
 * and both go to getCardVoucherList. That method posts the request and hands the result to
 * setRefreshData or setLoadMore, or sets an error state on failure. Tapping an item opens its
 * explanation text, and the goto_use button routes by voucher type.
 */
package com.ui.voucher;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.utils.DensityUtils;
import com.example.bean.CardVoucherBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.databinding.FragmentCardVoucherChildBinding;
import com.gz.common.ui.base.RecyclerDividerDecoration;
import com.gz.common.ui.binding.BaseBindingListFragment;
import com.gz.goldcoin.databinding.TtlAdapterCardVoucherBinding;
import com.ui.person.CardVoucherAdapter;
import com.yc.home.R;

import java.util.ArrayList;

import app.route.AppRouter;
import app.session.UserSession;

public class CardVoucherChildFragment extends BaseBindingListFragment<FragmentCardVoucherChildBinding, CardVoucherBean.CardVoucherData, TtlAdapterCardVoucherBinding> {

    /**
     * Sent as use_status on each request; CardVoucherFragment passes "2", "1" or "0", one per tab.
     */
    private final String mType;

    public CardVoucherChildFragment(String type) {
        mType = type;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Connects pull-to-refresh, load-more and the status view's retry button to the base list
        // fragment before its own setup runs.
        setOnRefreshListener(getBinding().mRefreshLayout);
        setOnLoadMoreListener(getBinding().mRefreshLayout);
        setOnRetryClickListener(getBinding().multipleStatusView);
        super.initView();
    }

    @Override
    public void refresh() {
        getCardVoucherList(0);
    }

    @Override
    public void loadMore(int page) {
        getCardVoucherList(page);
    }

    /**
     * Page 0 means a refresh that replaces the list, and any other page is appended. user_id comes
     * from the current session and type is always sent as "3", so only use_status and page vary
     * between calls.
     */
    public void getCardVoucherList(int page) {
        HttpBody body = new HttpBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        body.add("type", "3");
        body.add("use_status", mType);
        body.add("page", page + "");
        ApiUtil.getTtlApi().getCardVoucherList(body.toJson())
                .enqueue(new MyRetrofitCallback() {
                    public void onVoucherList(CardVoucherBean data, String msg) {
                        Log.d("getVoucherList", "onSuccess: " + data.getVoucherList().size());
                        // An empty result is still passed on as an empty list, so the refresh or
                        // load-more the base class started gets an answer.
                        if (data.getVoucherList().isEmpty()) {
                            if (page == 0) {
                                setRefreshData(new ArrayList<>());
                            } else {
                                setLoadMore(new ArrayList<>());
                            }
                            return;
                        }
                        if (page == 0) {
                            setRefreshData(data.getVoucherList());
                        } else {
                            setLoadMore(data.getVoucherList());
                        }
                    }

                    @Override
                    public void onFailure(String err, String msg) {
                        // Shows the error text, then puts the list into the refresh or load-more
                        // error state by the same page-0 rule used on success.
                        showToast(err);
                        if (page == 0) setRefreshError();
                        else setLoadError();
                    }

                    @Override
                    public void onSuccess(Object data, String msg) {
                        // The callback delivers its result as Object; it is cast to
                        // CardVoucherBean here and onVoucherList does the work.
                        onVoucherList((CardVoucherBean) data, msg);
                    }
                });
    }

    @Override
    public void setAdapter(BaseQuickAdapter baseQuickAdapter) {
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().mRecyclerView.setAdapter(baseQuickAdapter);
        getBinding().mRecyclerView.addItemDecoration(new RecyclerDividerDecoration(DensityUtils.dp(10), 0));
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        // The second argument is false only when the type is "3"; for the three types
        // CardVoucherFragment passes, it is true.
        CardVoucherAdapter adapter = new CardVoucherAdapter(new ArrayList<>(), !mType.equals("3"));
        adapter.addOnItemChildClickListener(R.id.goto_use, (baseQuickAdapter, v, position) -> {
            CardVoucherBean.CardVoucherData item = adapter.getItem(position);
            if (item == null) {
                return;
            }
            // Items whose zt is "0" or "1" ignore the goto_use tap; any other zt navigates.
            if ("0".equals(item.getZt()) || "1".equals(item.getZt())) {
                return;
            }
            // voucher_type "1" goes to the recharge route and every other type goes to the main
            // route.
            if ("1".equals(item.getVoucher_type())) {
                AppRouter.navigateToPath("/home/recharge");
            } else {
                AppRouter.navigateToPath("/home/main");
            }
        });
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            CardVoucherBean.CardVoucherData cardVoucherData = adapter.getItem(position);
            if (cardVoucherData == null) {
                return;
            }
            // Opens the help details screen with the voucher's explanation text passed as the
            // "data" string extra.
            AppRouter.buildPostcard("/home/help_question_details")
                    .withString("data", cardVoucherData.getVoucher_explain())
                    .navigation();
        });
        return adapter;
    }

}
