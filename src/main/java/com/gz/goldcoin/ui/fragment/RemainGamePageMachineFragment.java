/*
 * Hosts a ViewPager with one page: a RemainEvviZaFragment preloaded with the machine list held in
 * AppGlobals. A CommonTabLayout is kept in step with the pager both ways. The group constructor
 * picks a starting index by finding the group id in AppUtil's index group list, and initView
 * applies that index after the adapter is set.
 */
package com.gz.goldcoin.ui.fragment;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.CommonTabLayout;
import com.gz.common.ui.base.BaseFragment;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.goldcoin.R;
import com.gz.goldcoin.config.AppUtil;
import com.sybelix.bean.IndexBean;

import java.util.ArrayList;
import java.util.List;

import adapters.FragmentListAdapter;

import com.flyco.tablayout.listener.OnTabSelectListener;

@Route(path="/main/f_remain_game_page_machine")
public class RemainGamePageMachineFragment extends BaseFragment {

    private  CommonTabLayout mStl;
    private  ViewPager mViewPager;
    /**
     * Index of the matching group; it stays 0 when no group matches or the no-argument constructor
     * is used.
     */
    private int mIndex = 0;
    private List<Object> data = new ArrayList<>();

    public RemainGamePageMachineFragment(String groupId, String groupName) {
        mIndex = 0;
        // select the page of the matching group
        for (int i = 0; i < AppUtil.getIndexGroupList().size(); i++) {
            if (AppUtil.getIndexGroupList().get(i).getGroup_id().equals(groupId)) {
                mIndex = i;
                return;
            }
        }
    }

    public RemainGamePageMachineFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttl_fragment_machine_list_tbj;
    }

    @Override
    public boolean isRegisterEventBus() {
        return false;
    }


    @Override
    public void initView() {
        mViewPager = mView.findViewById(R.id.vp_rank);
        mStl = mView.findViewById(R.id.stl);
        List fragments = new ArrayList<>();
        // The page gets whatever list AppGlobals holds when the view is created, which
        // RemainEvviZaFragment.resultLoadData sets.
        fragments.add(new RemainEvviZaFragment(AppGlobals.getRemainGameMachines()));
        FragmentListAdapter fragmentListAdapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
        // The offscreen limit equals the page count, so no page is destroyed while swiping.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(fragmentListAdapter);
        // Applied after setAdapter, because before that the pager has no pages to select.
        mViewPager.setCurrentItem(mIndex);
    }


    @Override
    public void initData() {

    }



    @Override
    public void initListener() {
        // The tab listener and the page listener mirror each other, so a change in either control
        // updates the other.
        mStl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mStl.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
