/*
 * Hosts a five-page recharge pager whose tab strip and pages are kept in step through a tab index
 * held in RechargeViewModel. initView builds the pages, copies their titles into titles and wires
 * the title strip to the pager. initData turns an optional "labelName" argument into a tab index
 * by looking it up in titles. An observer on tabIndex then moves both the title highlight and the
 * pager to that index.
 */
package com.ui.recharge.game

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.utils.DensityUtils
import com.gz.common.ui.adapter.TitleBarAdapter
import com.gz.common.ui.base.RecyclerDividerDecoration
import com.gz.common.ui.binding.BaseBindingFragment
import com.gz.common.ui.dialog.HaoHuaPayDialog.HaoHuaPayFragment
import com.yc.home.databinding.FragmentGameCoinRechargeBinding
import app.game.cache.TabPagerAdapter
import app.route.AppRouter
import app.ui.tabs.TabViewPagerBinder
import viewmodel.RechargeViewModel

@Route(path = "/home/f_game_coin_recharge")
class GameCoinRechargeFragment : BaseBindingFragment<FragmentGameCoinRechargeBinding>() {
    /**
     * Scoped to this fragment, so the baoji mode and tab index set here are not shared with other
     * fragments of the activity.
     */
    private val viewModel by viewModels<RechargeViewModel>()
    /**
     * Mirrors the adapter titles in page order, so a title's position is also its page index.
     */
    private val titles = arrayListOf<String>()

    override fun initData() {
        super.initData()

        // indexOf gives -1 when the label is absent, and titles is only filled in initView; for
        // example "钻石" maps to 2 once initView has run.
        arguments?.let {
            val tab = it.getString("labelName", "")
            viewModel.selectTab(titles.indexOf(tab))
        }
    }

    override fun initView() {
        // Each routed page gets this fragment's arguments, so extras passed in here reach every
        // routed page.
        val f1 = AppRouter.buildPostcard("/home/f_coin_recharge").with(arguments)
            .navigation() as Fragment
        val f2 = AppRouter.buildPostcard("/home/f_diamond_recharge").with(arguments)
            .navigation() as Fragment
        val f3 = AppRouter.buildPostcard("/home/f_new_ardRecharge").with(arguments)
            .navigation() as Fragment
        val f4 = AppRouter.buildPostcard("/home/f_new_gift_recharge").with(arguments)
            .navigation() as Fragment
        val viewPagerAdapter = TabPagerAdapter(this)
        viewPagerAdapter.addFragment(f1, "金币")
        // This second page is built directly rather than routed, so it gets none of the forwarded
        // arguments.
        viewPagerAdapter.addFragment(HaoHuaPayFragment(), "豪华连购")
        viewPagerAdapter.addFragment(f2, "钻石")
        viewPagerAdapter.addFragment(f3, "周月卡")
        viewPagerAdapter.addFragment(f4, "连续礼包")

        val intent = requireActivity().intent
        // The flag comes from the host activity's intent, and defaults to false when the extra is
        // missing.
        viewModel.setBaojiMode(intent.getBooleanExtra("is_baoji", false))

        titles.clear()
        titles.addAll(viewPagerAdapter.titles)

        binding.viewPager2.isUserInputEnabled = true
        binding.viewPager2.adapter = viewPagerAdapter
        // A limit equal to the page count (5) keeps every page alive rather than recreating it
        // when swiped away.
        binding.viewPager2.offscreenPageLimit=titles.size
        val titleAdapter = TitleBarAdapter(titles)

        val tabBinder = TabViewPagerBinder()
        tabBinder.attach(binding.viewPager2, viewPagerAdapter)
        tabBinder.setupTabs(
            binding.rlvTitle,
            binding.viewPager2,
            titleAdapter,
            LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        )
        binding.rlvTitle.addItemDecoration(
            RecyclerDividerDecoration(
                DensityUtils.dp2px(10),
                0
            )
        )

        // Both adapters are bounds-checked so an index past either one is ignored; passing false
        // to setCurrentItem jumps there without a scroll animation.
        viewModel.tabIndex.observe(this) { index ->
            if (titleAdapter.itemCount > index && viewPagerAdapter.itemCount > index) {
                titleAdapter.selected(index)
                binding.rlvTitle.scrollToPosition(index)
                binding.viewPager2.setCurrentItem(index, false)
            }
        }
    }
}
