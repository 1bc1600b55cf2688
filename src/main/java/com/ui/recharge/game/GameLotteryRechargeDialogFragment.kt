/*
 * Shows a dialog with a balance header and a one-tab pager holding the routed lottery recharge
 * page. The view model is shared with the host activity; initData asks it to load currency and
 * then mirrors the ticket and coin counts into the header. The title strip and pager sync each
 * other both ways: a title click moves the pager, and a page change moves the highlight. Size and
 * gravity are set in show and again in onCreateView, which runs after show, so the orientation
 * branch there decides the final gravity.
 */
package com.ui.recharge.game

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.utils.DensityUtils
import com.core.yc.common.R
import com.gz.common.ui.adapter.TitleBarAdapter
import com.gz.common.ui.base.RecyclerDividerDecoration
import com.gz.common.ui.binding.BaseDialogFragment
import com.yc.home.databinding.FragmentGameLotteryRechargeBinding
import app.game.cache.TabPagerAdapter
import app.route.AppRouter
import viewmodel.RechargeViewModel

@Route(path = "/home/df_game_lottery_recharge")
class GameLotteryRechargeDialogFragment : BaseDialogFragment<FragmentGameLotteryRechargeBinding>() {
    /**
     * Scoped to the activity, so this dialog shares one RechargeViewModel instance with other
     * fragments of the host activity that also use activityViewModels.
     */
    private val viewModel by activityViewModels<RechargeViewModel>()

    override fun initData() {
        viewModel.loadCurrency()
        // INVISIBLE hides both add buttons but keeps their layout space.
        binding.commonLottery.coinAdd.visibility = View.INVISIBLE
        binding.commonCoin.coinAdd.visibility = View.INVISIBLE
        // Observed with the dialog as lifecycle owner, so header updates stop once it is
        // destroyed.
        viewModel.currency.observe(this) { currency ->
            binding.commonLottery.lottery.text = currency.ticket.toString()
            binding.commonCoin.coin.text = currency.coin.toString()
        }
    }

    override fun initView() {
        // Forwards this dialog's arguments, including the "is_baoji" flag set by create, to the
        // routed page.
        val f1 = AppRouter.buildPostcard("/home/f_lottery_recharge").with(arguments)
            .navigation() as Fragment
        val viewPagerAdapter = TabPagerAdapter(this)
        viewPagerAdapter.addFragment(f1, "积分")

        binding.viewPager2.adapter = viewPagerAdapter
        val titles = viewPagerAdapter.titles
        val adapter = TitleBarAdapter(titles)
        // A click selects the title and then moves the pager with the default smooth scroll; the
        // page callback below then selects the same index again.
        adapter.setOnItemClickListener { item, view, position ->
            adapter.selected(position)
            binding.viewPager2.setCurrentItem(position)
        }
        binding.rlvTitle.adapter = adapter
        binding.rlvTitle.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        binding.rlvTitle.addItemDecoration(
            RecyclerDividerDecoration(
                DensityUtils.dp2px(10),
                0
            )
        )

        // Keeps the highlight in step when the page changes by any means, such as a swipe.
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                adapter.selected(position)
            }
        })

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Both sizes are read up front, but each branch below uses only one of them.
        val width = requireActivity().resources.getDimensionPixelSize(R.dimen.dp_360)
        val height = requireActivity().resources.getDimensionPixelSize(R.dimen.dp_473)
        val config = requireActivity().resources.configuration
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape the dialog docks right at a fixed width and full height, replacing the
            // BOTTOM gravity set in show; in portrait it spans the width at a fixed height and
            // keeps BOTTOM.
            setGravity(DialogGravity.RIGHT)
            setSize(width, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            setSize(ViewGroup.LayoutParams.MATCH_PARENT, height)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Cancellation is turned off as a whole, then true is passed for touches outside; all
        // three settings are made before super.show creates the dialog.
        isCancelable = false
        setCanceledOnTouchOutside(true)
        setGravity(DialogGravity.BOTTOM)
        super.show(manager, tag)
    }

    companion object {
        /**
         * Packs the baoji flag into arguments, which initView then forwards to the lottery page.
         */
        fun create(baojiMode: Boolean) =
            GameLotteryRechargeDialogFragment().apply {
                val bundle = Bundle()
                bundle.putBoolean("is_baoji", baojiMode)
                arguments = bundle
            }

        /**
         * Gives Java callers a static entry point that just delegates to create.
         */
        @JvmStatic
        fun newInstance(baojiMode: Boolean) = create(baojiMode)
    }
}
