/*
 * Lists promotions for the activities center. initView creates the ViewModel and sets up the
 * RecyclerView. initData asks the ViewModel to refresh and passes every emitted list to the
 * adapter with submitList. A tapped row hands its link function and icon explanation to
 * AppUtil.bannerEvent, which acts on them.
 */
package com.ui.activitie;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.LogUtils;
import com.example.bean.Promotion;
import com.gz.common.ui.base.RecyclerDividerDecoration;
import com.gz.common.ui.binding.BaseBindingFragment;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.goldcoin.config.AppUtil;
import com.yc.home.databinding.FragmentActivitiesCenterBinding;

import java.util.ArrayList;

import app.activitycenter.ActivityCenterViewModel;
import androidx.lifecycle.ViewModelProvider;

@Route(path = "/home/f_activities_center")
public class ActivitiesCenterFragment extends BaseBindingFragment<FragmentActivitiesCenterBinding> {

    /**
     * Built with an empty list so it can be attached to the RecyclerView before any data arrives.
     */
    private final ActivitiesCenterAdapter activitiesCenterAdapter =new ActivitiesCenterAdapter(new ArrayList<>());
    private ActivityCenterViewModel viewModel;


    /**
     * Opens the host activity, not this fragment.
     */
    public static void startActivity(Context context){
        context.startActivity(new Intent(context, ActivitiesCenterActivity.class));
    }

    @Override
    public void initData() {
        // viewModel is assigned in initView, so this must run after it. A LiveData observer still
        // receives the latest list even if the refresh completes before observe is registered.
        viewModel.refresh();
        viewModel.getActivitiesCenterList().observe(this, value->{
            LogUtils.debugWithTag("TAG","刷新数据");
            activitiesCenterAdapter.submitList(value);
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        viewModel = new ViewModelProvider(this).get(ActivityCenterViewModel.class);
        initAdapter();
    }

    // 初始化adapter
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        getBinding().recyclerView.setAdapter(activitiesCenterAdapter);
        getBinding().recyclerView.addItemDecoration(new RecyclerDividerDecoration(AppGlobals.dpToPx(requireActivity(), 10f),0));
        getBinding().recyclerView.setLayoutManager(linearLayoutManager);
        // 子项点击监听
        activitiesCenterAdapter.setOnItemClickListener((adapter, view, position) -> {
            Promotion item = adapter.getItem(position);
            if (null != item){
                // Nulls become empty strings, so bannerEvent never gets a null link or signal. The
                // empty callback and the 0 are passed as they stand.
                String linkFun = item.getLink_fun()==null ? "" : item.getLink_fun();
                String signal = item.getIcon_explain()!=null ? item.getIcon_explain() :  "";
                AppUtil.bannerEvent(requireActivity(),linkFun,signal,()->{},0);
            }
        });
    }

}
