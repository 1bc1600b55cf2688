/*
 * Shows a recharge dialog whose pager holds five tabs: four pages built from router paths with the
 * dialog's arguments, plus a HaoHuaPayFragment. A RechargeViewModel scoped to this dialog holds
 * the selected tab and a flag read from the activity intent. initView builds the pager and title
 * strip and observes the index to move both. show sets dismissal rules and a bottom gravity, and
 * onCreateView then sets the size by orientation, switching to right-docked in landscape.
 */
package com.ui.recharge.game

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.utils.DensityUtils
import com.core.yc.common.R
import com.gz.common.ui.adapter.TitleBarAdapter
import com.gz.common.ui.base.RecyclerDividerDecoration
import com.gz.common.ui.binding.BaseDialogFragment
import com.gz.common.ui.dialog.HaoHuaPayDialog.HaoHuaPayFragment
import com.yc.home.databinding.FragmentGameCoinRechargeBinding
import app.game.cache.TabPagerAdapter
import viewmodel.RechargeViewModel
import app.route.AppRouter
import app.ui.tabs.TabViewPagerBinder

@Route(path = "/home/df_game_coin_recharge")
class GameCoinRechargeDialogFragment : BaseDialogFragment<FragmentGameCoinRechargeBinding>() {
    /**
     * The owner is this dialog, not the activity, so the tab index and baoji flag belong to this
     * dialog instance alone.
     */
    private val viewModel by viewModels<RechargeViewModel>(ownerProducer = { this })
    private val titles = mutableListOf<String>()
    override fun initData() {
        super.initData()
        // titles is filled in initView, so the label can match only after initView has run.
        // Otherwise indexOf returns -1.
        arguments?.let { bundle ->
            viewModel.selectTab(titles.indexOf(bundle.getString("labelName", "")))
        }
    }

    override fun initView() {
        // Each routed page gets this dialog's arguments. The cast throws if navigation returns
        // null or a non-Fragment.
        val coinFragment =
            AppRouter.buildPostcard("/home/f_coin_recharge").with(arguments).navigation() as Fragment
        val diamondFragment =
            AppRouter.buildPostcard("/home/f_diamond_recharge").with(arguments).navigation() as Fragment
        val ardRechargeFragment =
            AppRouter.buildPostcard("/home/f_new_ardRecharge").with(arguments).navigation() as Fragment
        val giftRechargeFragment =
            AppRouter.buildPostcard("/home/f_new_gift_recharge").with(arguments).navigation() as Fragment
        val hoodleRechargeFragment =
            AppRouter.buildPostcard("/home/f_hoodle_recharge").with(arguments).navigation() as Fragment
        // The order of addFragment calls sets the indexes for selectTab: 0 coin, 1 HaoHuaPay, 2
        // diamond, 3 ardRecharge, 4 gift.
        val adapter = TabPagerAdapter(this).apply {
            addFragment(coinFragment, "金币")
            addFragment(HaoHuaPayFragment(), "豪华连购")
            addFragment(diamondFragment, "钻石")
            addFragment(ardRechargeFragment, "周月卡")
            addFragment(giftRechargeFragment, "连续礼包")
        }
        // The flag is read from the host activity's intent, not from arguments, and defaults to
        // false when the extra is absent.
        viewModel.setBaoji(requireActivity().intent.getBooleanExtra("is_baoji", false))
        titles.clear()
        titles.addAll(adapter.getTitles())
        binding.viewPager2.apply {
            isUserInputEnabled = true
            this.adapter = adapter
            // Keeps all five pages created while switching tabs.
            offscreenPageLimit = titles.size
        }

        val titleBarAdapter = TitleBarAdapter(titles)
        val tabViewPagerBinder = TabViewPagerBinder()
        tabViewPagerBinder.attach(binding.viewPager2, adapter)
        tabViewPagerBinder.setupTabs(
            binding.rlvTitle,
            binding.viewPager2,
            titleBarAdapter,
            LinearLayoutManager(requireActivity(),LinearLayoutManager.HORIZONTAL,false)
        )
        binding.rlvTitle.addItemDecoration(
            RecyclerDividerDecoration(
                (DensityUtils.dp2px(10)),
                0
            )
        )
        // Indexes at or beyond five are ignored. A valid index highlights the title, scrolls it
        // into view and jumps the pager without animation.
        viewModel.getTabIndex().observe(this) { selectIndex ->
            if (titleBarAdapter.itemCount > selectIndex && adapter.itemCount > selectIndex) {
                titleBarAdapter.selected(selectIndex)
                binding.rlvTitle.scrollToPosition(selectIndex)
                binding.viewPager2.setCurrentItem(selectIndex, false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rechargeWidth =
            requireActivity().resources.getDimensionPixelSize(R.dimen.dp_360)
        val rechargeHeight =
            requireActivity().resources.getDimensionPixelSize(R.dimen.dp_473)
        val orientation = requireActivity().resources.configuration.orientation
        // Landscape gives a right-docked panel dp_360 wide at full height; portrait gives full
        // width at dp_473 high. The view is created after show, so RIGHT replaces the BOTTOM
        // gravity set there.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setGravity(DialogGravity.RIGHT)
            setSize(rechargeWidth,ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            setSize(ViewGroup.LayoutParams.MATCH_PARENT,rechargeHeight)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The dismissal settings and BOTTOM gravity are set before super.show; onCreateView runs
     * afterward and can still override the gravity.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        setCancelable(false)
        setCanceledOnTouchOutside(true)
        setGravity(DialogGravity.BOTTOM)
        super.show(manager, tag)
    }
}
