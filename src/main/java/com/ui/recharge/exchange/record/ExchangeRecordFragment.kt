/*
 * Builds the tabbed record screen. It has one "全部" tab holding an `ExchangeRecordListFragment`
 * created with the default category "0". `TabViewPagerBinder` links the pager to a horizontal
 * title strip. The strip's titles come from `WatermarkUtils.wrapItems` over the pager adapter's
 * titles.
 */
package com.ui.recharge.exchange.record

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import app.game.cache.TabPagerAdapter
import app.ui.tabs.TabViewPagerBinder
import com.common.utils.WatermarkUtils
import com.gz.common.databinding.CommonViewpagerBinding
import com.gz.common.tools.BottomTitleAdapter
import com.gz.common.ui.binding.BaseBindingFragment

@Route(path = "/home/f_exchange_record")
class ExchangeRecordFragment : BaseBindingFragment<CommonViewpagerBinding>() {

    override fun initView() {
        val mAdapter = TabPagerAdapter(this)
        val fs1 = ExchangeRecordListFragment.newInstance()
        mAdapter.addFragment(fs1, "全部")
        // The titles are read after `addFragment`, so the list already contains "全部".
        var mBottomTitleAdapter = BottomTitleAdapter(WatermarkUtils.wrapItems(mAdapter.getTitles()))
        TabViewPagerBinder().apply {
            // User swiping is turned off, so pages change only through the title strip.
            binding.vpRank.isUserInputEnabled = false
            attach(binding.vpRank, mAdapter)
            setupTabs(
                binding.commonRecyclerTitle.rlvTitle,
                binding.vpRank,
                mBottomTitleAdapter,
                LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            )
        }
    }
}
