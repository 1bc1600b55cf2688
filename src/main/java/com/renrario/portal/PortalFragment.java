/*
 * Builds a horizontal title bar and a ViewPager2 with one PortalPageFragment per tab, where the
 * tabs are parsed from the application-wide index data. initView reads the arguments written by
 * newInstance and creates both adapters. initData observes the shared view model and refills the
 * pager and the bar on every emission, so both adapters must already exist when data arrives. A
 * tab click moves the pager, and a page change marks the matching tab selected, which keeps the
 * two in step. Swiping is turned off, so pages change only through the bar.
 */
package com.renrario.portal;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gz.common.ui.binding.BaseBindingFragment;
import com.sybelix.SharedApp;
import com.sybelix.bean.IndexBean;
import com.sybelix.viewmodel.SharedViewModel;
import com.yc.game.machine.databinding.FragmentPagePortalBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.game.cache.TabPagerAdapter;

import app.elvitix.TabEvviZaType;

@Route(path = "/game_machine/f_portal_page")
public class PortalFragment extends BaseBindingFragment<FragmentPagePortalBinding> {

    private PortalBarAdapter portalBarAdapter;
    private TabPagerAdapter viewPagerAdapter;

    private String groupId, mGroupType = "";
    private int spanCount = 1;

    private void initTitleTab() {
        getBinding().titleBar.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        portalBarAdapter = new PortalBarAdapter(new ArrayList<>());
        getBinding().titleBar.setAdapter(portalBarAdapter);
        // Clicking the tab that is already selected returns early, so the pager is not asked to
        // move to the page it already shows.
        portalBarAdapter.setOnItemClickListener((quickAdapter, view, position) -> {
            if (portalBarAdapter.isSelected(position)) {
                return;
            }
            portalBarAdapter.selected(position);
            // Moving the pager also fires onPageSelected, which selects the same position again,
            // so the bar and pager stay matched whichever one starts the change.
            getBinding().viewPager2.setCurrentItem(position);
        });
    }

    private void initViewPager2() {
        viewPagerAdapter = new TabPagerAdapter(PortalFragment.this);
        getBinding().viewPager2.setAdapter(viewPagerAdapter);
        // With user input off, the pager cannot be swiped and the bar is the only way to change
        // pages.
        getBinding().viewPager2.setUserInputEnabled(false);
        getBinding().viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                portalBarAdapter.selected(position);
            }
        });
    }

    /**
     * The caller's spanCount is kept only for group type "1" or "2", and every other type stores
     * 1. For example, ("g", "3", 4) stores spanCount 1, while ("g", "2", 4) stores 4.
     */
    public static PortalFragment newInstance(String groupId, String groupType, int spanCount) {
        Bundle bundle = new Bundle();
        bundle.putString("id", groupId);
        bundle.putString("groupType", groupType);
        if (Objects.equals("1", groupType) ||
                Objects.equals("2", groupType)) {
            bundle.putInt("spanCount", spanCount);
        } else {
            bundle.putInt("spanCount", 1);
        }

        PortalFragment fragment = new PortalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        SharedViewModel appViewModel = ((SharedApp) requireActivity().getApplication()).getAppViewModel();

        // Each emission rebuilds the whole page list from scratch. It is tied to the view
        // lifecycle, so it stops when the view is destroyed.
        appViewModel.getIndexData().observe(getViewLifecycleOwner(), indexData -> {
            List<Fragment> fragmentList = new ArrayList<>();
            List<TabEvviZaType> tabEvviZaTypes = new ArrayList<>();
            List<IndexBean.GroupList> groupLists = indexData.getGroupList();
            List<TabEvviZaType> tabTypes = TabEvviZaType.parseGroups(groupLists);
            for (TabEvviZaType tabEvviZaType : tabTypes) {
                fragmentList.add(PortalPageFragment.newInstance(tabEvviZaType));
                tabEvviZaTypes.add(tabEvviZaType);
            }
            viewPagerAdapter.setFragments(fragmentList);

            if (!fragmentList.isEmpty()) {
                // The offscreen limit equals the page count, which keeps every page alive. It is
                // skipped for an empty list because ViewPager2 rejects a limit of 0.
                getBinding().viewPager2.setOffscreenPageLimit(fragmentList.size());
                getBinding().viewPager2.setCurrentItem(0, false);
            }

            // Tabs are submitted in the same order as the pages, so tab index n always matches
            // page index n.
            portalBarAdapter.submitList(tabEvviZaTypes);

        });
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            groupId = bundle.getString("id");
            mGroupType = bundle.getString("groupType");
            // Falls back to 1 when the key is absent, which matches the field's initial value.
            spanCount = bundle.getInt("spanCount", 1);
        }
        initTitleTab();
        initViewPager2();
    }
}
