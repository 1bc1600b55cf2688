/*
 * Shows two ranking pages: a two-column RecyclerView of titles acts as the tab bar over a
 * ViewPager of IntegralRankChildFragment pages. Tapping a title moves the pager and marks that
 * title selected. Swiping the pager scrolls to and marks the matching title, so the tabs and pages
 * stay in step through titleTabAdapter.selected. The page listener reads titleTabAdapter, which
 * initView assigns.
 */
package com.yc.rank;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.common.utils.WatermarkUtils;
import com.gz.common.tools.BottomTitleAdapter;
import com.gz.common.ui.binding.BaseBindingFragment;
import com.yc.rank.databinding.FragmentIntegralRankBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adapters.FragmentListAdapter;

public class IntegralRankFragment extends
        BaseBindingFragment<FragmentIntegralRankBinding> {

    /**
     * Title order must match page order: index 0 is the child created with "2" and index 1 the one
     * with "3".
     */
    private final String[] mTitles = new String[]{
            "推币机榜", "万圣夜榜"
    };

    private BottomTitleAdapter titleTabAdapter;

    @Override
    public void initListener() {
        //当viewpager中页面改变的时候调用
        getBinding().vpRank.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                //改变Tab的状态
                getBinding().rlvTitle.scrollToPosition(position);
                titleTabAdapter.selected(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initView() {
        // Two spans for two titles, so both tabs sit side by side in one row.
        getBinding().rlvTitle.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        titleTabAdapter = new BottomTitleAdapter(WatermarkUtils.wrapItems(Arrays.asList(mTitles)));
        getBinding().rlvTitle.setAdapter(titleTabAdapter);
        titleTabAdapter.setOnItemClickListener((adapter, view, position) -> {
            getBinding().vpRank.setCurrentItem(position);
            titleTabAdapter.selected(position);
        });

        List<Fragment> fragmentList = new ArrayList<>();

        fragmentList.add(new IntegralRankChildFragment("2"));
        fragmentList.add(new IntegralRankChildFragment("3"));

        FragmentListAdapter adapter = new FragmentListAdapter(getChildFragmentManager(),
                fragmentList);

        // A limit equal to the page count keeps both pages alive, so switching tabs does not
        // recreate either child.
        getBinding().vpRank.setOffscreenPageLimit(fragmentList.size());
        getBinding().vpRank.setAdapter(adapter);
        getBinding().vpRank.setCurrentItem(0);

        initViewPager();
    }

    /**
     * Builds a second pair of child fragments and a new adapter, replaces the adapter that
     * initView set just before, and returns to the first page.
     */
    private void initViewPager() {

        List<Fragment> fragmentList = new ArrayList<>();

        fragmentList.add(new IntegralRankChildFragment("2"));
        fragmentList.add(new IntegralRankChildFragment("3"));


        FragmentListAdapter adapter = new FragmentListAdapter(getChildFragmentManager(),
                fragmentList);

        getBinding().vpRank.setOffscreenPageLimit(fragmentList.size());
        getBinding().vpRank.setAdapter(adapter);
        getBinding().vpRank.setCurrentItem(0);

    }

}
