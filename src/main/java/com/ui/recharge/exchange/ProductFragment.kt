/*
 * Shows one category of exchangeable mall items in a two-column grid and handles taps on each
 * item's exchange button. The category comes from the fragment arguments and is read in initView.
 * It keys both the loadMalls requests and the lookups in the mallState map of the activity-scoped
 * ExchangeViewModel. Pages come back through mallState as envelopes that append to or replace the
 * list, or that report an error. rechargeData pushes the user's balances into the adapter, and
 * every onResume, dialog dismissal and failed tap ends in a refresh.
 */
package com.ui.recharge.exchange

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.event.EventEnvelope
import com.chad.library.adapter4.BaseQuickAdapter
import com.common.utils.ToastUtils
import com.data.response.Mall
import com.gz.common.ui.binding.BaseBindingListFragment
import com.gz.common.ui.binding.DialogDismissListener
import com.gz.common.ui.binding.viewholder.VBViewHolder
import com.ui.recharge.exchange.dialog.DeliveryAddressDialog
import com.ui.recharge.exchange.dialog.ExchangeRechargeDialog
import com.yc.home.R
import com.yc.home.databinding.FragmentProductBinding
import com.yc.home.databinding.ItemProductBinding

class ProductFragment : BaseBindingListFragment<FragmentProductBinding, Mall, ItemProductBinding>() {
    companion object {
        /**
         * The default category "0" is stored under the same key that initView reads back.
         */
        fun newInstance(categoryType: String = "0"): ProductFragment {
            val args = Bundle()
            args.putString("categoryType", categoryType)
            val fragment = ProductFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This stays empty until initView runs, so any mallState lookup before then uses the empty
     * key.
     */
    private var categoryType: String = ""
    /**
     * The view model is scoped to the activity, so fragments for other categories share it and
     * each one filters by its own categoryType.
     */
    private val viewModel: ExchangeViewModel by activityViewModels()
    private val productAdapter = ProductAdapter()

    override fun initAdapter(): BaseQuickAdapter<Mall, VBViewHolder<ItemProductBinding>> {
        // Items marked canExchange open a dialog. Otherwise the checks below post the first
        // failing reason, in a fixed order: sold out, member level, exchange limit, balance, then
        // stock.
        productAdapter.addOnItemChildClickListener(R.id.exchangeBtn) { adapter, view, i ->
            productAdapter.getItem(i)?.let {
                if (it.canExchange) {
                    // A mallType of 15 opens the delivery address dialog, and other types open the
                    // exchange dialog. Either dialog reloads page 0 when dismissed.
                    if (it.mallType == 15) {
                        DeliveryAddressDialog.newInstance(it)
                            .setDialogDismissListener(object : DialogDismissListener {
                                override fun onDialogDismissed() {
                                    refresh()
                                }
                            }).show(requireActivity().supportFragmentManager, "实物地址填写")
                    } else {
                        ExchangeRechargeDialog.newInstance(it)
                            .setDialogDismissListener(object : DialogDismissListener {
                                override fun onDialogDismissed() {
                                    refresh()
                                }
                            }).show(requireActivity().supportFragmentManager, "兑换")
                    }
                    return@addOnItemChildClickListener
                }

                val rechargeData = viewModel.rechargeData.value
                // Missing recharge data counts as zero balances and level 0. For example, an
                // in-stock item with minMemberLevel 2 then posts the VIP message.
                val userCardCount = rechargeData?.userCardCount ?: 0L
                val userGoldCount = rechargeData?.userGoldCount ?: 0L
                val userMemberLevel = rechargeData?.userMemberLevel ?: 0
                if (it.mallItemCount == 0) {
                    viewModel.postListMessage("商品已售罄")
                } else if (userMemberLevel < it.minMemberLevel) {
                    viewModel.postListMessage("该商品需要VIP${it.minMemberLevel} 以上才可兑换 ~")
                } else if (it.remainCount == 0) {
                    viewModel.postListMessage("兑换次数已达上限")
                } else if (it.exchangeType == 0 && userCardCount < it.mallCostCard) {
                    viewModel.postListMessage("奖励卡不足~")
                } else if (it.exchangeType == 1 && userGoldCount < it.mallCostCard) {
                    viewModel.postListMessage("金币不足~")
                } else if(it.mallStock == 0) {
                    viewModel.postListMessage("商品库存不足~")
                } else {
                    // When no check fails, the item's own buttonStatus text is posted as the
                    // reason.
                    viewModel.postListMessage(it.buttonStatus)
                }
                // Page 0 is reloaded after any posted message so the cells reflect the current
                // server state.
                refresh()
            }
        }
        return productAdapter
    }

    override fun initData() {
        super.initData()
        // Only the envelope for this fragment's category is handled. A sticky envelope toasts its
        // message once, while it is unconsumed, then calls setLoadError for a SingleEvent or
        // setRefreshError for a StickySingleEvent. A non-sticky ListEvent appends a page, and a
        // ListUpdateEvent replaces the list.
        viewModel.mallState.observe(this) {
            it[categoryType]?.let { envelope ->
                if (envelope.isSticky) {
                    val message = envelope.message
                    // Toast the message only if it has not been shown yet
                    if (!message.isConsumed) {
                        ToastUtils.showLong(requireActivity(), message.value)
                    }
                    when (envelope) {
                        is EventEnvelope.SingleEvent -> setLoadError()
                        is EventEnvelope.StickySingleEvent -> setRefreshError()
                    }
                } else {
                    when (envelope) {
                        is EventEnvelope.ListEvent -> setLoadMore(envelope.list as List<Mall>)
                        is EventEnvelope.ListUpdateEvent -> setRefreshData(envelope.list as List<Mall>)
                    }
                }
            }
        }
        // Balances are copied into the adapter fields that decide whether the button is enabled at
        // bind time.
        viewModel.rechargeData.observe(this) {
            productAdapter.userCardCount = it.userCardCount
            productAdapter.userGoldCount = it.userGoldCount
            productAdapter.userMarbleCount = it.userMarbleCount
        }
    }

    override fun initView() {
        // Falls back to the empty key when the arguments or the value are missing.
        categoryType = arguments?.getString("categoryType") ?: ""
        setOnRefreshListener(binding.mRefreshLayout, true)
        setOnLoadMoreListener(binding.mRefreshLayout, false)
        setOnRetryClickListener(binding.multipleStatusView)
        super.initView()
    }

    /**
     * The page number is passed through unchanged, while refresh always requests page 0.
     */
    override fun loadMore(page: Int) {
        viewModel.loadMalls(categoryType, page)
    }

    override fun refresh() {
        viewModel.loadMalls(categoryType, 0)
    }

    /**
     * The list reloads on every resume, so returning from a dialog or another screen shows fresh
     * stock and counts.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun setAdapter(mAdapter: BaseQuickAdapter<Mall, *>) {
        binding.recyclerView.adapter = mAdapter
        // The adapter is shown in a two-column grid.
        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 2)
    }
}
