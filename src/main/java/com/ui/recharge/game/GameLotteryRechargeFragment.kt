/*
 * Shows the user's ticket and coin balances and hosts a pager holding one recharge page that is
 * fetched through the router. The balances come from the RechargeViewModel shared with the host
 * activity: initData asks it to load the currency, then observes the result to fill the two
 * counters. initView builds the pager and a horizontal title bar and links them both ways, so
 * tapping a title moves the pager and swiping a page moves the title selection.
 */
package com.ui.recharge.game

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.utils.DensityUtils
import com.gz.common.ui.adapter.TitleBarAdapter
import com.gz.common.ui.base.RecyclerDividerDecoration
import com.gz.common.ui.binding.BaseBindingFragment
import com.yc.home.databinding.FragmentGameLotteryRechargeBinding
import app.game.cache.TabPagerAdapter
import app.route.AppRouter
import viewmodel.RechargeViewModel

@Route(path = "/home/f_game_lottery_recharge")
class GameLotteryRechargeFragment : BaseBindingFragment<FragmentGameLotteryRechargeBinding>() {
    /**
     * The flag is stored under "is_baoji", and initView passes it on to the routed recharge page.
     */
    companion object {
        /**
         * 是否爆機 true--爆機
         */
        @JvmStatic
        fun newInstance(isBaoji: Boolean): GameLotteryRechargeFragment =
            GameLotteryRechargeFragment().apply {
                this.arguments = Bundle().apply {
                    this.putBoolean("is_baoji", isBaoji)
                }
            }
    }

    /**
     * Scoped to the activity, so any other fragment of the same activity using activityViewModels
     * sees the same currency data.
     */
    private val viewModel: RechargeViewModel by activityViewModels()

    override fun initData() {
        viewModel.loadCurrency()
        // INVISIBLE rather than GONE, so the hidden add buttons still keep their space in the
        // layout.
        binding.commonLottery.coinAdd.visibility = View.INVISIBLE
        binding.commonCoin.coinAdd.visibility = View.INVISIBLE
        // Each emission overwrites both counters, so they always show the latest loaded values.
        viewModel.getCurrencyData().observe(this) { currency ->
            binding.commonLottery.lottery.text = currency.ticket.toString()
            binding.commonCoin.coin.text = currency.coin.toString()
        }
    }

    override fun initView() {
        // with(arguments) forwards this fragment's whole Bundle, including is_baoji, to the routed
        // fragment.
        val fragment: Fragment = AppRouter.buildPostcard("/home/f_lottery_recharge")
            .with(arguments)
            .navigation() as Fragment
        //设置viewPager
        val adapter = TabPagerAdapter(this)
        // This is the only page added, so the title list built from the adapter has one entry, at
        // position 0.
        adapter.addFragment(fragment, "积分")
        binding.viewPager2.adapter = adapter;
        //设置title
        val titles = adapter.getTitles()
        val titleAdapter = TitleBarAdapter(titles)
        titleAdapter.setOnItemClickListener { _, _, position ->
            titleAdapter.selected(position)
            binding.viewPager2.currentItem = position
        }
        binding.rlvTitle.adapter = titleAdapter
        binding.rlvTitle.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rlvTitle.addItemDecoration(RecyclerDividerDecoration(DensityUtils.dp2px(10), 0))

        // Keeps the title highlight in step when the page changes by swipe rather than by a title
        // tap.
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                titleAdapter.selected(position)
            }
        })
    }
}
