/*
 * Shows a banner of exchange icons read from the cached index data, plus a tab pager that holds a
 * single product tab. It also keeps the card, marble and gold balances in step with the shared
 * view model. initView builds the pager and then the banner and wires the record and rules
 * buttons, while initData subscribes to the balance data.
 */
package com.ui.recharge.exchange

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.game.cache.TabPagerAdapter
import app.route.AppRouter
import app.ui.tabs.TabViewPagerBinder
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.utils.WatermarkUtils
import com.gz.common.tools.BottomTitleAdapter
import com.gz.common.ui.binding.BaseBindingFragment
import com.gz.common.ui.dialog.ActivityRuleDialog
import com.gz.goldcoin.config.AppUtil
import com.sybelix.bean.IndexBean
import com.yc.home.R
import com.yc.home.databinding.FragmentExchangeRechargeBinding

/**
 * 兑换充值
 * 功能：顶部banner区域，兑换充值
 */
@Route(path = "/home/f_exchange_recharge")
class ExchangeRechargeFragment : BaseBindingFragment<FragmentExchangeRechargeBinding>() {
    /**
     * Scoped to the host activity, so this fragment and the activity share one ExchangeViewModel.
     */
    private val viewModel by activityViewModels<ExchangeViewModel>()
    private val titles = arrayListOf<String>()
    private fun initBanner() {
        // Stays empty when the index data or its exchange banner list is null. The banner still
        // gets its adapter and an empty data set.
        val loData = arrayListOf<IndexBean.IndexIconList>()

        val index = AppUtil.getIndexBean()
        index?.let {
            val exchangeBanners = it.bannerExchangeIconList
            exchangeBanners?.let { banners ->
                loData.addAll(banners)
            }
        }
        binding.banner.setAdapter(BannerIconLoader())
        binding.banner.setPageChangeDuration(300)
        // Autoplay only runs with two or more banners, so a single banner stays still.
        binding.banner.setAutoPlayAble(loData.size > 1)
        // A click is only handled when the model is an IndexIconList.
        binding.banner.setDelegate { banner, itemView, model, position ->
            (model as? IndexBean.IndexIconList)?.let {
                AppUtil.bannerEvent(requireActivity(), it)
            }
        }
        // The cast gives the null third argument a type for the call.
        binding.banner.setData(R.layout.item_banner_image, loData, null as List<String?>?)
    }

    private fun initViewPagerAdapter() {
        val vpAdapter = TabPagerAdapter(this)
        vpAdapter.addFragment(ProductFragment.newInstance(), "全部商品")
        binding.viewPager2.adapter = vpAdapter
        // Cleared before it is refilled from the adapter, so calling this again does not duplicate
        // the titles.
        titles.apply {
            clear()
            addAll(vpAdapter.titles)
        }
        val items = WatermarkUtils.wrapItems(titles)
        val bottomAdapter = BottomTitleAdapter(items)
        val binder = TabViewPagerBinder()
        // Swiping is off, so pages change only through the tab list.
        binding.viewPager2.isUserInputEnabled = false
        // Equals the tab count (1 here), which keeps every page alive.
        binding.viewPager2.offscreenPageLimit = titles.size
        binder.attach(binding.viewPager2, vpAdapter)
        binder.setupTabs(
            binding.rlvTitle,
            binding.viewPager2,
            bottomAdapter,
            LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false),
        )
    }

    override fun initData() {
        viewModel.rechargeData.observe(this, Observer {
            it?.let { data ->
                binding.rechargeRewardCard.rewardCardBg.text = data.userCardCount.toString()
                binding.commonHoodle.text.text = data.userMarbleCount.toString()
                binding.commonCoin.pushCoinMachineBalanceCoinTv.text = data.userGoldCount.toString()
            }
        })
    }

    override fun initListener() {

    }

    override fun initView() {
        initViewPagerAdapter()
        initBanner()
        binding.fontExchangeRecord.setOnClickListener {
            AppRouter.navigateToPath("/home/exchange_record")
        }
        binding.fontExchangeRules.setOnClickListener {
            // Reads the value at click time. If no data has arrived, the dialog shows an empty
            // rule text followed by a newline.
            val data = viewModel.rechargeData.value
            val rules = data?.ruleText ?: ""
            val dialog = ActivityRuleDialog(
                rules + "\n"
            )
            dialog.show(requireActivity().supportFragmentManager, "规则说明")
        }
    }
}
