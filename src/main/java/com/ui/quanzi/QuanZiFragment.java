/*
 * Builds the circle home page: a horizontal banner strip, a horizontal title tab bar, a ViewPager2
 * with one QuanZiListFragment per circle, and two floating buttons. initView must run before
 * initData, because the observers registered in initData use the adapters and view models created
 * in initView. The title view model is asked to reload on every initView, and its titleData drives
 * both the tab labels and the pager pages. Index data from the app-wide SharedViewModel drives the
 * banner.
 */
package com.ui.quanzi;

import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.WatermarkUtils;
import com.example.bean.QuanZiTitleBean;
import com.gz.common.tools.BottomTitleAdapter;
import com.gz.common.ui.binding.BaseBindingFragment;
import com.gz.goldcoin.config.AppUtil;
import com.gz.goldcoin.ui.adapter.banner.BannerActivityAapter;
import com.sybelix.SharedApp;
import com.sybelix.bean.IndexBean;
import com.sybelix.viewmodel.SharedViewModel;
import com.yc.home.databinding.FragmentQuanziBinding;

import java.util.ArrayList;
import java.util.List;

import app.game.cache.TabPagerAdapter;

import app.route.AppRouter;

@Route(path = "/home/f_quan_zi")
public class QuanZiFragment extends BaseBindingFragment<FragmentQuanziBinding> {

    private BottomTitleAdapter titleTabAdapter;
    private TabPagerAdapter viewPagerAdapter;
    private QuanZiTitleViewModel quanZiviewModel;

    private SharedViewModel sharedViewModel;
    private BannerActivityAapter bannerAdapter;

    /**
     * The banner adapter starts empty and is filled later by the index-data observer in initData;
     * a click hands the tapped icon entry to AppUtil.bannerEvent.
     */
    private void initBanner() {
        bannerAdapter = new BannerActivityAapter(getBinding().rlvActivity,new ArrayList<>(),getActivity(),2);
        getBinding().rlvActivity.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        getBinding().rlvActivity.setAdapter(bannerAdapter);
        bannerAdapter.setOnItemClickListener((view,pos)->{
            IndexBean.IndexIconList item = bannerAdapter.getItem(pos);
            AppUtil.bannerEvent(getActivity(),item);
        });
    }

    private void initFloating() {
        getBinding().ivWode.setOnClickListener(v -> AppRouter.navigateToPath("/home/my_quan_zi"));

        getBinding().ivPublish.setOnClickListener(v -> AppRouter.navigateToPath("/home/publish_quan_zi"));
    }
    private void initTitleTab() {
        //初始化标题栏
        getBinding().commonRecyclerTitle.rlvTitle.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        titleTabAdapter = new BottomTitleAdapter(new ArrayList<>());
        getBinding().commonRecyclerTitle.rlvTitle.setAdapter(titleTabAdapter);
        // The tab index is used directly as the pager index, so the circle-name list and the
        // circles list from the title response must line up one to one. Tapping the tab that is
        // already selected returns early; otherwise the tab is highlighted and the pager jumps to
        // that index.
        titleTabAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (titleTabAdapter.isSelected(position)) {//已经选中 暂不处理
                return;
            }
            titleTabAdapter.selected(position);
            getBinding().viewPager2.setCurrentItem(position);
        });
    }

    private void initViewPager2() {
        viewPagerAdapter = new TabPagerAdapter(this);
        getBinding().viewPager2.setAdapter(viewPagerAdapter);
        // Swiping is disabled, so pages change only through tab clicks.
        getBinding().viewPager2.setUserInputEnabled(false);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // Scoped to requireActivity(), so the title data outlives this fragment's view and is the
        // same instance anything else in the activity gets.
        quanZiviewModel = new ViewModelProvider(requireActivity()).get(QuanZiTitleViewModel.class);
        sharedViewModel = ((SharedApp) requireActivity().getApplication()).getAppViewModel();
        quanZiviewModel.reloadTitles(requireActivity());
        initTitleTab();
        initViewPager2();
        initFloating();
        initBanner();
    }

    @Override
    public void initData() {
        sharedViewModel.getIndexData().observe(this,(indexBean)->{
            String index = "index";

            Log.e(index, "获取数据刷新"+indexBean );
            if (indexBean!=null&&bannerAdapter!=null){
                bannerAdapter.setDataLists(indexBean.getActivityIcon3List());
                bannerAdapter.notifyDataSetChanged();
            }
        });
        // Re-posting the current value makes the observer above refresh the banner when index data
        // already exists; postValue delivers it later on the main thread.
        if (sharedViewModel.getIndexData().getValue()!=null){
            sharedViewModel.getIndexData().postValue(sharedViewModel.getIndexData().getValue());
        }
        quanZiviewModel.titleData.observe(this, mQuanZiTitleBean -> {
            titleTabAdapter.submitList(WatermarkUtils.wrapItems(mQuanZiTitleBean.getCircleNameList()));
            // A new fragment list is built on each title emission, one QuanZiListFragment per
            // circle, and it replaces the pager adapter's pages.
            List listFragments = new ArrayList<>();
            for (QuanZiTitleBean.Circles circles :
                    mQuanZiTitleBean.getCircles()) {
                listFragments.add(QuanZiListFragment.newInstance(circles));
            }
            viewPagerAdapter.setFragments(listFragments);
        });
    }
}
