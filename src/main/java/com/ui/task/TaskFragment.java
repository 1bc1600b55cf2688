/*
 * Builds a tabbed set of task lists from the task response held by TaskViewModel, and shows the
 * reward dialogs and messages it publishes. initData and refresh rely on viewModel having been set
 * in initView, which also wires pull-to-refresh. initData requests the tasks, binds the pager to
 * the title strip, and when data arrives replaces pages, titles and red-dot flags together. A
 * pull-to-refresh calls loadTasks again, and the same observer rebuilds the tabs.
 */
package com.ui.task;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.game.cache.TabPagerAdapter;
import app.refresh.RefreshContent;
import viewmodel.TaskViewModel;
import app.ui.tabs.TabViewPagerBinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.RedDotData;
import com.common.utils.WatermarkUtils;
import com.data.response.Prizelist;
import com.data.response.UserTask;
import com.data.response.WelfareGetResponse;
import com.data.response.WelfareTaskResponse;
import com.example.bean.GxhdBean;
import com.gz.common.tools.BottomTitleAdapter;
import com.gz.common.ui.binding.BaseBindingFragment;
import com.gz.common.ui.dialog.NewGxhdDialog;
import com.yc.home.databinding.FragmentHomeTaskBinding;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.ViewModelProvider;

@Route(path = "/home/f_task")
public class TaskFragment extends BaseBindingFragment<FragmentHomeTaskBinding> {
    /**
     * Scoped to the hosting activity, so any fragment of that activity that asks ViewModelProvider
     * the same way gets this instance.
     */
    private TaskViewModel viewModel;
    /**
     * Taken from the hosting activity intent's is_baoji extra, false when absent.
     */
    public boolean is_myBaoji = false;

    public static TaskFragment newInstance() {
        Bundle args = new Bundle();
        TaskFragment fragment = new TaskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void refresh() {
        viewModel.loadTasks();
    }

    /**
     * The three lists are parallel, entry i of each describing the same tab, so they are built in
     * one loop and replaced together.
     */
    private void replaced(TabPagerAdapter tabPagerAdapter, BottomTitleAdapter bottomTitleAdapter, List<Fragment> list, List<String> titleList, List<RedDotData> redDotDataList) {
        tabPagerAdapter.setFragmentsAndTitles(list, titleList);
        bottomTitleAdapter.submitList(redDotDataList);
    }

    @Override
    public void initData() {
        // LiveData hands its latest value to observers added later, so starting the load before
        // observing does not lose the result.
        refresh();
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(this);
        BottomTitleAdapter bottomTitleAdapter = new BottomTitleAdapter(WatermarkUtils.wrapItems(tabPagerAdapter.getTitles()));
        TabViewPagerBinder binder = new TabViewPagerBinder();
        binder.attachWithUserInput(getBinding().viewPager2, tabPagerAdapter, false);
        binder.setupTabs(getBinding().rlvTitle, getBinding().viewPager2, bottomTitleAdapter, new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));

        viewModel.getTaskLiveData().observe(this, resultData -> {
            // Reset on every result, success or failure, so the refresh indicator stops either
            // way.
            getBinding().mRefreshLayout.resetDefaultState();
            if (resultData.isResult()) {
                WelfareTaskResponse data = (WelfareTaskResponse) resultData.getData();
                if (data != null) {
                    List<Fragment> list = new ArrayList<>();
                    List<String> titleList = new ArrayList<>();
                    List<RedDotData> redDotDataList = new ArrayList<>();
                    List<UserTask> userTasks = data.getUserTask();
                    for (UserTask userTask : userTasks) {
                        // rewardTime 2 gets RechargeTaskListFragment and any other value
                        // TaskListFragment; each tab's red dot is on when that group's status is
                        // 1.
                        if (userTask.getRewardTime() == 2) {
                            list.add(RechargeTaskListFragment.newInstance(userTask.getRewardTime()));
                        } else {
                            list.add(TaskListFragment.newInstance(userTask.getRewardTime()));
                        }
                        titleList.add(userTask.getName());
                        redDotDataList.add(new RedDotData(userTask.getName(), userTask.getStatus() == 1));
                    }
                    replaced(tabPagerAdapter, bottomTitleAdapter, list, titleList, redDotDataList);
                }
            }
        });
        viewModel.getMessageLiveData().observe(this, resultData -> {
            // take marks the event consumed, so a message is toasted once even if the observer is
            // called again with the same value.
            if (!resultData.isConsumed()) {
                showToast(resultData.take());
            }
        });
        viewModel.getRewardLiveData().observe(this, resultData -> {
            if (!resultData.isConsumed()) {
                // Each prize becomes a dialog entry holding its name, count and an image loaded
                // from its URL.
                WelfareGetResponse welfareGetResponse = (WelfareGetResponse) resultData.take();
                if (welfareGetResponse != null) {
                    List<GxhdBean> beans = new ArrayList<>();
                    List<Prizelist> prizelist = welfareGetResponse.getPrizelist();
                    for (Prizelist prizelist1 : prizelist) {
                        GxhdBean bean = new GxhdBean();
                        bean.setRewardNum(prizelist1.getAwardCount());
                        bean.setDownLoadImgUrl(prizelist1.getImage());
                        bean.setDownLoadImg(true);
                        bean.setRewardName(prizelist1.getAwardName());
                        beans.add(bean);
                    }
                    NewGxhdDialog gxhdDialog = new NewGxhdDialog(beans, "");
                    gxhdDialog.show(requireActivity().getSupportFragmentManager(), "恭喜获得");
                }
            }
        });
    }

    @Override
    public void initView() {
        viewModel = new ViewModelProvider(requireActivity()).get(TaskViewModel.class);
        setOnRefreshListener(getBinding().mRefreshLayout, true);
        is_myBaoji = requireActivity().getIntent().getBooleanExtra("is_baoji", false);
    }

    public void setOnRefreshListener(RefreshContent refreshLayout, boolean enable) {
        refreshLayout.setEnableLoadMoreWhenContentNotFull(enable);
        // Pull-to-refresh reloads through the same view model, so the task observer rebuilds the
        // tabs.
        refreshLayout.setOnRefreshListener(content -> refresh());
    }
}
