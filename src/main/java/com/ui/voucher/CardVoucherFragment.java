/*
 * Builds the voucher screen as three swipeable tabs, each a CardVoucherChildFragment filtered by
 * one use-status, with a horizontal title strip bound to the same pager.
 */
package com.ui.voucher;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.WatermarkUtils;
import com.gz.common.databinding.CommonViewpagerBinding;
import com.gz.common.tools.BottomTitleAdapter;
import com.gz.common.ui.binding.BaseBindingFragment;

import app.game.cache.TabPagerAdapter;
import app.ui.tabs.TabViewPagerBinder;

@Route(path = "/home/f_card_voucher")
public class CardVoucherFragment extends BaseBindingFragment<CommonViewpagerBinding> {

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(this);
        // Tab order fixes the status codes: "2" is the unused tab, "1" the used tab and "0" the
        // expired tab, matching the titles.
        pagerAdapter.addFragment(new CardVoucherChildFragment("2"), "未使用");
        pagerAdapter.addFragment(new CardVoucherChildFragment("1"), "已使用");
        pagerAdapter.addFragment(new CardVoucherChildFragment("0"), "已过期");

        BottomTitleAdapter titleAdapter = new BottomTitleAdapter(WatermarkUtils.wrapItems(pagerAdapter.getTitles()));
        TabViewPagerBinder binder = new TabViewPagerBinder();
        // The pager gets its adapter first, then setupTabs is given that same pager together with
        // the title adapter and a horizontal layout manager.
        binder.attach(getBinding().vpRank, pagerAdapter);
        binder.setupTabs(getBinding().commonRecyclerTitle.rlvTitle, getBinding().vpRank, titleAdapter, new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
    }
}
