/*
 * Builds a tabbed screen whose horizontal title strip and ViewPager2 stay in step. Subclasses
 * supply the titles and the page fragments, and initView wires both views from the inflated
 * binding. A tab click selects the title and moves the pager, and a page change, whether by swipe
 * or by click, calls selected on the title adapter. titleTabAdapter has to be assigned before
 * initAdapter registers the page callback, because that callback reads it.
 */
package com.gz.common.tools

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.common.utils.WatermarkUtils
import com.gz.common.databinding.CommonViewpagerBinding
import com.gz.common.ui.binding.BaseBindingFragment
import app.game.cache.TabPagerAdapter

abstract class BaseViewPager2Fragment : BaseBindingFragment<CommonViewpagerBinding>() {
    private lateinit var titleTabAdapter: BottomTitleAdapter


    override fun initView() {
        val list = WatermarkUtils.wrapItems(initTitles())
        titleTabAdapter = BottomTitleAdapter(list)

        val fragments = initFragment()

        initTabAdapter(binding.commonRecyclerTitle.rlvTitle, binding.vpRank, titleTabAdapter)
        initAdapter(binding.vpRank, fragments)
    }

    abstract fun initTitles(): List<String>
    abstract fun initFragment(): List<Fragment>
    private fun initAdapter(viewPager2: ViewPager2, fragments: List<Fragment>) {
        val fragmentAdapter = TabPagerAdapter(this)
        fragmentAdapter.setFragments(fragments)
        // Keeps every page alive off screen, so switching tabs does not recreate the fragment
        // views.
        viewPager2.offscreenPageLimit = fragments.size
        viewPager2.adapter = fragmentAdapter
        viewPager2.currentItem = 0

        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                titleTabAdapter.selected(position)
            }
        })
    }

    private fun initTabAdapter(
        recyclerView: RecyclerView,
        viewPager2: ViewPager2,
        bottomTitleAdapter: BottomTitleAdapter
    ) {
        recyclerView.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = bottomTitleAdapter
        bottomTitleAdapter.setOnItemClickListener { _, _, position ->
            bottomTitleAdapter.selected(position)
            // Setting currentItem fires onPageSelected, which calls selected again with the same
            // position.
            viewPager2.currentItem = position
        }
    }

}
