/*
 * Shows diamond recharge packages in a three-column pull-to-refresh grid, along with the member
 * level and the VIP upgrade hint from the shared RechargeViewModel. Each refresh posts a request
 * with type "1" and the current user id. A success hands the package list to the list base and
 * posts the whole response to the diamond LiveData, which the item click handler checks before
 * opening the payment dialog. initView wires the refresh layout and status view before calling the
 * base, then gets the view model, stores the baoji flag and observes recharge data for the hint.
 */
package com.ui.recharge.diamond;

import android.os.Bundle;
import android.text.Html;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.example.bean.RechargeBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.binding.BaseBindingListFragment;
import com.gz.common.ui.binding.BaseDialogFragment;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.goldcoin.ui.dialog.RechargeDialog;
import com.sybelix.SharedApp;
import com.yc.home.databinding.FragmentDiamondRechargeBinding;
import com.yc.home.databinding.ItemRechargeDiamondBinding;

import java.util.ArrayList;

import app.session.UserSession;
import viewmodel.RechargeViewModel;

@Route(path = "/home/f_diamond_recharge")
public class DiamondRechargeFragment extends BaseBindingListFragment<FragmentDiamondRechargeBinding,
        RechargeBean.RechargeList, ItemRechargeDiamondBinding> {

    private RechargeViewModel viewModel;

    private void initRecharge(RechargeBean recharge) {

    }

    public static DiamondRechargeFragment newInstance() {
        final Bundle args = new Bundle();
        final DiamondRechargeFragment fragment = new DiamondRechargeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the request body from the session user id and type "1", sends it as JSON and handles
     * the result asynchronously through the callback below.
     */
    public void getDiamondRechargeList() {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        body.add("type", "1");
        ApiUtil.getTtlApi().getDiamondRechargeList(body.toJson()).enqueue(new MyRetrofitCallback() {
            // Hands the items to the list base for display and publishes the full bean. postValue
            // is asynchronous, so the LiveData value changes on the main thread after this
            // returns.
            public void onRechargeResult(RechargeBean resp, String msg) {
                DiamondRechargeFragment.this.setSuccessData(resp.getRechargeList());
                viewModel.getDiamondLiveData().postValue(resp);
            }

            @Override
            public void onFailure(String code, String msg) {
                // Only the error code is passed to the base's failure handling.
                DiamondRechargeFragment.this.setFailure(code);
            }

            @Override
            public void onSuccess(Object data, String msg) {
                // The generic payload is cast to RechargeBean before delivery.
                onRechargeResult((RechargeBean) data, msg);
            }
        });
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        // Starts empty; rows arrive through setSuccessData after each successful request.
        BaseQuickAdapter adapter = new DiamondRechargeAdapter(new ArrayList<>());
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            if (viewModel.isBaoji()) {
                showToast("包机期间，不允许充值。");
                return;
            }
            // Taps are ignored until a response has been posted to the diamond LiveData.
            RechargeBean value = viewModel.getDiamondLiveData().getValue();
            if (value == null) return;
            RechargeBean.RechargeList item = (RechargeBean.RechargeList) baseQuickAdapter.getItem(i);
            if (item == null) return;
            boolean isFirst = "1".equals(item.getIs_first());
            // Besides the item and the first-purchase flag, passed twice, the dialog gets the
            // strings "充值钻石" and "钻石" and false, which the coin page does not pass.
            RechargeDialog rechargeDialog = new RechargeDialog(
                    item, isFirst, isFirst,
                    "充值钻石", false, "钻石");
            rechargeDialog
                    .setGravity(BaseDialogFragment.DialogGravity.BOTTOM)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setCanceledOnTouchOutside(true)
                    .show(requireActivity().getSupportFragmentManager(), "支付");
        });
        return adapter;
    }

    /**
     * Binds only the member level name from the app-wide current-user LiveData; the recharge data
     * is observed in initView.
     */
    @Override
    public void initData() {
        ((SharedApp) requireActivity().getApplication()).getAppViewModel().getCurrentUserLiveData()
                .observe(this, userInfo -> getBinding().vip.setText(userInfo.getMember_level_name()));
    }

    /**
     * Each refresh requests the whole list again, with no page parameter.
     */
    @Override
    public void refresh() {
        getDiamondRechargeList();
    }

    @Override
    public void loadMore(int page) {

    }

    /**
     * Attaches the adapter with a three-column grid layout.
     */
    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().recyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void initView() {
        // The refresh, load-more and retry listeners are registered on their views before
        // super.initView runs.
        setOnRefreshListener(getBinding().mRefreshLayout);
        setOnLoadMoreListener(getBinding().mRefreshLayout,false);
        setOnRetryClickListener(getBinding().multipleStatusView);
        super.initView();
        // Activity-scoped, so the baoji flag and recharge data are shared with other fragments of
        // the same activity that use RechargeViewModel.
        viewModel = new ViewModelProvider(requireActivity()).get(RechargeViewModel.class);
        Bundle bundle = getArguments();
        // newInstance sets an empty Bundle, so is_baoji defaults to false and loadRechargeList
        // still runs.
        if (bundle != null) {
            boolean is_baoji = bundle.getBoolean("is_baoji");
            viewModel.setBaoji(is_baoji);
            viewModel.loadRechargeList();
        }
        // The hint follows the coin page: hidden VIP shows a fixed 200 and VIP1, and is_max_level
        // "1" shows the max-level text. Otherwise it shows the difference and level name in
        // #fcd038, e.g. "80" and "VIP2" give "再充值￥80可升级至VIP2".
        viewModel.getRechargeLiveData().observe(this, recharge -> {
            if (recharge == null) return;
            if (AppGlobals.isVipHidden()) {
                getBinding().recharge.setText(Html.fromHtml("再充值￥<font color=#fcd038>200</font>可升级至<font color='#fcd038'>VIP1</font>"));
                return;
            }
            if (recharge.getIs_max_level().equals("1")) {
                getBinding().recharge.setText("已达到最高等级");
                return;
            }
            String levle_difference = recharge.getLevel_difference();
            String levle_quan = recharge.getLevel_name();
            getBinding().recharge.setText(Html.fromHtml("再充值￥<font color=#fcd038>" + levle_difference + "</font>可升级至<font color='#fcd038'>" + levle_quan + "</font>"));
        });
    }
}
