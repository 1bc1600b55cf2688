/*
 * Shows marble recharge packages in a three-column grid, reloaded from the server on every
 * refresh, and opens a bottom payment dialog when one is tapped. It shares a RechargeViewModel
 * scoped to the hosting activity. The server response is posted into that view model, the charter
 * mode is set from the fragment arguments, and its level info drives the VIP upgrade hint. A tap
 * only opens the dialog when charter mode is off and a response has already been posted. The
 * member level label comes from the application-wide SharedViewModel.
 */
package com.ui.recharge.hoodle;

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
import com.sybelix.viewmodel.SharedViewModel;
import com.yc.home.databinding.FragmentDiamondRechargeBinding;
import com.yc.home.databinding.ItemRechargeHoodleBinding;

import java.util.ArrayList;

import app.session.UserSession;

import viewmodel.RechargeViewModel;

@Route(path = "/home/f_hoodle_recharge")
public class HoodleRechargeFragment extends BaseBindingListFragment<FragmentDiamondRechargeBinding, RechargeBean.RechargeList, ItemRechargeHoodleBinding> {
    /**
     * Passed as the last argument of every RechargeDialog opened from this grid.
     */
    private final String type="弹珠";
    private RechargeViewModel viewModel;

    /**
     * The Bundle is always attached even though it is empty. Because of that, initView finds
     * non-null arguments, "is_baoji" reads as the default false, and charter mode is switched off.
     */
    public static HoodleRechargeFragment newInstance() {

        Bundle args = new Bundle();

        HoodleRechargeFragment fragment = new HoodleRechargeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadMore(int pageNumber) {
    }


    @Override
    public void initView() {
        setOnRefreshListener(getBinding().mRefreshLayout);
        setOnLoadMoreListener(getBinding().mRefreshLayout, false);
        setOnRetryClickListener(getBinding().multipleStatusView);
        super.initView();
        // Taking the view model from the activity means other fragments in the same activity share
        // its charter mode and recharge data.
        viewModel = new ViewModelProvider(requireActivity()).get(RechargeViewModel.class);
        Bundle arguments = getArguments();
        // When there are no arguments, the charter mode already in the shared view model stays
        // unchanged.
        if(arguments!=null){
            boolean isBaoji = arguments.getBoolean("is_baoji");
            viewModel.setCharterMode(isBaoji);
            viewModel.refreshState();
        }

        // This has to run after the view model is assigned, since the observer is registered on
        // it.
        UpdateVipTip();
    }

    @Override
    public void refresh() {
        // Each refresh replaces the whole list with a single request, because loadMore does
        // nothing.
        getHoodleRechargeList();
    }

    private void UpdateVipTip(){
        // The hint is chosen in order. A hidden VIP state gives a fixed text (200 to reach VIP1).
        // Otherwise an is_max_level of "1" gives the top-level text. Otherwise the text shows the
        // level difference and the next level name, with both values highlighted.
        viewModel.getLevelInfo().observe(this, rechargeBean -> {
            if(rechargeBean==null) return;
            if(AppGlobals.isVipHidden()) {
                getBinding().recharge
                        .setText(Html.fromHtml("再充值￥<font color=#fcd038>200</font>可升级至<font color='#fcd038'>VIP1</font>"));
                return;
            }
            if(rechargeBean.getIs_max_level().equals("1")){
                getBinding().recharge.setText("已达到最高等级");
                return;
            }
            String val="再充值￥<font color=#fcd038>"+rechargeBean.getLevel_difference()+"</font>可升级至<font color='#fcd038'>"+rechargeBean.getLevel_name()+"</font>";
            getBinding().recharge.setText(Html.fromHtml(val));
        });
    }
    public void getHoodleRechargeList(){
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        // The request always sends the user id and type "1".
        body.add("type", "1");
        ApiUtil.getTtlApi().getMarbleRechargeList(body.toJson()).enqueue(new MyRetrofitCallback<RechargeBean>() {

            public void handleRechargeList(RechargeBean bean,String type){
                setSuccessData(bean.getRechargeList());
                // postValue can be called from any thread, and its observers receive the value on
                // the main thread. Click handling checks this value before opening a dialog.
                viewModel.getRechargeBean().postValue(bean);
            }

            @Override
            public void onSuccess(RechargeBean data,String header) {
                handleRechargeList(data,header);
            }

            @Override
            public void onFailure(String message,String code) {
                setFailure(message);
            }
        });
    }


    @Override
    public BaseQuickAdapter initAdapter() {
        BaseQuickAdapter adapter = new HoodleRechargeAdapter(new ArrayList<>());
        adapter.setOnItemClickListener((_adapter,v,position)-> {
            // Recharging is blocked while the charter mode is active
            if(viewModel.isCharterMode()){
                showToast("包机期间，不允许充值。");
                return;
            }
            // Until the first successful load has posted a bean, taps are ignored.
            if(viewModel.getRechargeBean().getValue()==null) return;
            RechargeBean.RechargeList rechargeList = (RechargeBean.RechargeList) _adapter.getItem(position);
            if (rechargeList == null) return;
            // Putting the constant first means a null is_first gives false instead of throwing.
            // The resulting flag fills both of the first two boolean dialog arguments.
            boolean isFirst =  "1".equals(rechargeList.getIs_first());

            new RechargeDialog(rechargeList,isFirst, isFirst, "充值弹珠",false,type)
                    .setGravity(BaseDialogFragment.DialogGravity.BOTTOM)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setCanceledOnTouchOutside(true)
                    .show(requireActivity().getSupportFragmentManager(), "支付");

        });
        return adapter;
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().recyclerView.setLayoutManager(manager);

    }


    private void initRecharge(RechargeBean rechargeBean) {

    }

    @Override
    public void initData() {
        SharedApp application = (SharedApp) requireActivity().getApplication();
        SharedViewModel appViewModel = application.getAppViewModel();
        appViewModel.getCurrentUserLiveData().observe(this, userInfo -> {
            // Each change to the current user updates the member level label.
            getBinding().vip.setText(userInfo.getMember_level_name());
        });
    }
}
