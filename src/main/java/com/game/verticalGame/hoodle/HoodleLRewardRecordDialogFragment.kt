/*
 * Shows a bottom sheet listing the marble reward records for one machine, paged by pull-to-refresh
 * and load-more. refresh and loadMore ask MarbleRecordViewModel for a page, and initData observes
 * its records stream, routing each envelope to the base list dialog. List events append or replace
 * rows, while sticky events show their message once and mark the load or refresh as failed. Rows
 * are drawn by HoodleLotteryRecordAdapter.
 */
package com.game.verticalGame.hoodle

import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter4.BaseQuickAdapter
import com.common.utils.DensityUtils
import com.common.utils.ToastUtils
import com.data.response.MarbleRecord
import com.gz.common.ui.base.RecyclerDividerDecoration
import com.gz.common.ui.binding.BaseBindingListDialog
import com.midalor.live.qisheng.databinding.DfHoodleRewardRecordBinding
import com.midalor.live.qisheng.databinding.ItemHoodleRewardRecordBinding

import app.marble.MarbleRecordViewModel
import app.event.EventEnvelope

class HoodleLRewardRecordDialogFragment : BaseBindingListDialog<DfHoodleRewardRecordBinding, MarbleRecord, ItemHoodleRewardRecordBinding>() {


    private lateinit var machineId: String
    private val viewModel by viewModels<MarbleRecordViewModel>()

    override fun initView() {
        // The lateinit machineId is read by refresh and loadMore, so it is assigned before
        // super.initView. Missing arguments or a missing key leave it as an empty string.
        machineId = arguments?.getString("machineId", "") ?: ""
        //下拉刷新
        setOnRefreshListener(binding.mRefreshLayout, false)
        //上拉加载更多
        setOnLoadMoreListener(binding.mRefreshLayout, false)
        //重试按钮
        setOnRetryClickListener(binding.multipleStatusView)
        super.initView()
    }

    override fun initData() {
        viewModel.records.observe(this) { state ->
            if (state.isSticky) {
                val message = state.message
                // show the error text only once
                if (!message.isConsumed) {
                    ToastUtils.show(requireActivity(), message.take())
                }
                // A sticky SingleEvent marks a failed load-more page, while a sticky
                // StickySingleEvent marks a failed refresh.
                if (state is EventEnvelope.SingleEvent) {
                    setLoadError()
                } else if (state is EventEnvelope.StickySingleEvent) {
                    setRefreshError()
                }
            } else if (state is EventEnvelope.ListEvent) {
                // A non-sticky ListEvent appends its rows as the next page, while a
                // ListUpdateEvent replaces the shown list.
                setLoadMore(state.list as List<MarbleRecord>)
            } else if (state is EventEnvelope.ListUpdateEvent) {
                setRefreshData(state.list as List<MarbleRecord>)
            }
        }
    }


    override fun loadMore(page: Int) {
        viewModel.loadRecords(machineId, page)
    }

    override fun refresh() {
        // A refresh always requests page 0 for this machine, whatever page load-more has reached.
        viewModel.loadRecords(machineId, 0)
    }

    override fun initAdapter(): BaseQuickAdapter<MarbleRecord, *> {
        return HoodleLotteryRecordAdapter()
    }

    override fun setAdapter(mAdapter: BaseQuickAdapter<MarbleRecord, *>) {
        binding.mRecyclerView.adapter = mAdapter
        binding.mRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.mRecyclerView.addItemDecoration(RecyclerDividerDecoration(DensityUtils.dp2px(5), 0))
    }


    override fun show(manager: FragmentManager, tag: String?) {
        //监听返回键
        isCancelable = false
        //监听触摸实践
        setCanceledOnTouchOutside(true)
        //显示位置（底部）
        setGravity(DialogGravity.BOTTOM)
        // The sheet spans the full width at a fixed height of 473 dp, converted to pixels.
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(473))


        super.show(manager, tag)
    }


    companion object {
        @JvmStatic
        fun newInstance(machineId: String): HoodleLRewardRecordDialogFragment {
            val bundle = Bundle()
            val fragment = HoodleLRewardRecordDialogFragment()
            bundle.putString("machineId", machineId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
