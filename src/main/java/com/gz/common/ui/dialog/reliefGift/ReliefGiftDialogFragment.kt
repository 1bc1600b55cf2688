/*
 * Shows a centered dialog that lists relief gift packages and a time-limited countdown banner, and
 * closes itself when the countdown ends. Data arrives through ReliefGiftViewModel's LiveData.
 * giftList restarts the timer and holds the rule text. events fill or extend the list, or mark a
 * load or refresh error. result reloads the list after a claim. Tapping an item's button either
 * opens a payment dialog or asks the view model to claim the item. refresh() is the single entry
 * that requests data. The timer belongs to the view and is cancelled when the view is destroyed.
 */
package com.gz.common.ui.dialog.reliefGift

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.common.utils.DensityUtils
import com.common.utils.ToastUtils
import com.data.response.Recharge
import com.gz.common.R
import com.gz.common.databinding.DfReliefGiftBinding
import com.gz.common.databinding.ItemReliefGiftBinding
import com.gz.common.ui.base.RecyclerDividerDecoration
import com.gz.common.ui.binding.BaseBindingListDialog
import com.gz.common.ui.binding.BaseDialogFragment
import com.gz.common.ui.dialog.ActivityRuleDialog
import com.gz.common.ui.dialog.RechargeDialog
import app.event.EventEnvelope
import app.game.countdown.TimeSpan
import viewmodel.ReliefGiftViewModel

class ReliefGiftDialogFragment : BaseBindingListDialog<DfReliefGiftBinding, Recharge, ItemReliefGiftBinding>() {
    val viewModel: ReliefGiftViewModel by viewModels()

    private var countDownTimer: CountDownTimer? = null

    companion object {
        fun create(): ReliefGiftDialogFragment {
            val bundle = Bundle()
            val fragment = ReliefGiftDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        setOnRefreshListener(binding.mRefreshLayout, false)
        setOnLoadMoreListener(binding.mRefreshLayout, false)
        setOnRetryClickListener(binding.multipleStatusView)
        super.initView()
        initListener()
    }

    override fun initAdapter(): BaseQuickAdapter<Recharge, *> {
        val mAdapter = ReliefGiftAdapter(arrayListOf())

        mAdapter.addOnItemChildClickListener(R.id.btn, object : BaseQuickAdapter.OnItemChildClickListener<Recharge> {
            override fun onItemClick(adapter: BaseQuickAdapter<Recharge, *>, view: View, position: Int) {
                // A null item at this position makes the tap do nothing, and so does an item whose
                // isget is 1.
                val item = adapter.getItem(position) ?: return
                if (item.isget == 1) {
                    return
                }
                // A positive listMoney opens RechargeDialog with the id and amount as strings.
                // Zero or a negative amount calls receive directly, and its outcome comes back
                // through viewModel.result.
                if (item.listMoney > 0) {
                    RechargeDialog(item.listId.toString(), item.listMoney.toString(), "救济礼包", "", item.listType)
                        .setGravity(BaseDialogFragment.DialogGravity.BOTTOM)
                        .setCanceledOnTouchOutside(true)
                        .show(requireActivity().supportFragmentManager, "支付")
                } else {
                    viewModel.receive(item.listId)
                }
            }
        })

        mAdapter.addOnItemChildClickListener(R.id.details, object : BaseQuickAdapter.OnItemChildClickListener<Recharge> {
            override fun onItemClick(adapter: BaseQuickAdapter<Recharge, *>, view: View, position: Int) {
                val item = adapter.getItem(position)

                // A null item or a null list falls back to an empty list, so the details dialog
                // still opens.
                val vipExtracoinList = item?.vipExtracoinList ?: ArrayList()
                ReliefGiftDetailsDialogFragment.newInstance(vipExtracoinList)
                    .show(requireActivity().supportFragmentManager, "详情")

            }
        })

        return mAdapter
    }

    override fun initData() {
        viewModel.giftList.observe(this) { response ->
            countDownTimer?.cancel()
            val leftTime = response.leftTimeMillis
            // Each new giftList value cancels the previous timer first, so only one countdown
            // writes to binding.time. It ticks every 1000 ms. For example, 3723500 ms left becomes
            // 3723 whole seconds, because the remainder is dropped by integer division.
            countDownTimer = object : CountDownTimer(leftTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val t = TimeSpan.fromSecondsWithinDay(millisUntilFinished / 1000)
                    binding.time.text = "限时 ${t.hoursString()}:${t.minutesString()}:${t.secondsString()}"
                }

                override fun onFinish() {
                    // The timer can finish after the fragment is detached. Returning early here
                    // keeps requireActivity from throwing.
                    if (!isAdded || activity == null) {
                        return
                    }
                    ToastUtils.showToastOnUi(requireActivity(), "已经到期，自动关闭")
                    // This variant dismisses even if the host's state has already been saved.
                    dismissAllowingStateLoss()
                }
            }.apply {
                start()
            }
        }

        viewModel.events.observe(this) { event ->
            if (event.isSticky) {
                val data = event.message
                if (!data.isConsumed) {
                    ToastUtils.showToastOnUi(requireActivity(), data.take())
                }
                if (event is EventEnvelope.SingleEvent) {
                    setLoadError()
                } else if (event is EventEnvelope.StickySingleEvent) {
                    setRefreshError()
                }
            } else {
                // ListEvent appends a page and ListUpdateEvent replaces the whole list. The
                // element types are cast without a check.
                if (event is EventEnvelope.ListEvent) {
                    setLoadMore(event.list as List<Recharge>)
                } else if (event is EventEnvelope.ListUpdateEvent) {
                    setRefreshData(event.list as List<Recharge>)
                }
            }
        }

        viewModel.result.observe(this) { result ->
            if (result.isResult) {
                refresh()
            } else {
                ToastUtils.showToastOnUi(requireActivity(), result.message)
            }
        }
    }

    private fun initListener() {
        binding.rule.setOnClickListener {
            openRule()
        }

        binding.close.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onTick writes to binding, so the timer must stop together with the view.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    // 活动规则
    fun openRule() {
        // Rule text comes from the latest giftList value. Before any data arrives, or if the text
        // is empty, tapping does nothing.
        val content = viewModel.giftList.value?.ruleText ?: ""
        if (content.isNotEmpty()) ActivityRuleDialog(content).show(
            requireActivity().supportFragmentManager,
            "说明"
        )
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // 设置是否可以点击返回按钮
        isCancelable = false
        // Back presses are blocked by isCancelable, while outside touches are configured
        // separately through the base dialog.
        setCanceledOnTouchOutside(true)
        setGravity(BaseDialogFragment.DialogGravity.CENTER)
        super.show(manager, tag)
    }

    override fun loadMore(page: Int) {
        // The page number is ignored and an empty page is delivered, so the list never grows past
        // what refresh loads.
        setLoadMore(arrayListOf())
    }

    override fun setAdapter(mAdapter: BaseQuickAdapter<Recharge, *>) {
        binding.mRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.mRecyclerView.adapter = mAdapter
        // The divider spacing is 5 dp converted to pixels.
        binding.mRecyclerView.addItemDecoration(
            RecyclerDividerDecoration(
                DensityUtils.dpToPx(5),
                0
            )
        )
    }

    override fun refresh() {
        // Results return asynchronously through the observers registered in initData.
        viewModel.loadData()
    }

}
