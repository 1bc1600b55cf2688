/*
 * Shows one category of exchange records as a refreshable, paged list. Refresh and load-more both
 * call `ExchangeViewModel.loadRecords`, with refresh always asking for page 0. Results return
 * through `recordState`, a map keyed by category. Each entry is routed by its event type into the
 * base list's load-more, refresh or error handlers.
 */
package com.ui.recharge.exchange.record

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.common.utils.DensityUtils
import com.common.utils.ToastUtils
import com.data.response.ExchangeRecord
import com.gz.common.ui.base.RecyclerDividerDecoration
import com.gz.common.ui.binding.BaseBindingListFragment
import com.ui.recharge.exchange.ExchangeViewModel
import com.yc.home.databinding.FragmentListBinding
import com.yc.home.databinding.ItemRecordExchangeBinding
import app.event.EventEnvelope

class ExchangeRecordListFragment : BaseBindingListFragment<FragmentListBinding, ExchangeRecord, ItemRecordExchangeBinding>() {
    /**
     * The view model is scoped to the activity, so every list fragment in it shares one
     * `recordState` map.
     */
    private val viewModel: ExchangeViewModel by activityViewModels()

    /**
     * Set in `initView` from the arguments. It stays "" if the key is missing, and lookups then
     * use "".
     */
    private var categoryType = "" // 接收分类传参
    companion object {
        /**
         * The category is stored in the arguments, so it comes back when the fragment is
         * recreated.
         */
        fun newInstance(categoryType: String = "0") = ExchangeRecordListFragment().apply {
            arguments = Bundle().apply { putString("categoryType", categoryType) }
        }
    }

    override fun initAdapter(): BaseQuickAdapter<ExchangeRecord, *> {
        return ExchangeRecordAdapter()
    }

    override fun initData() {
        viewModel.recordState
            .observe(this) {
                // Updates meant for other categories, or a map with no entry for this one, are
                // ignored.
                val data = it[categoryType] ?: return@observe
                if (data.isSticky) {
                    // The toast is shown only while the message is not yet marked consumed.
                    if (!data.message.isConsumed) {
                        ToastUtils.showLong(
                            requireActivity(),
                            data.message.value
                        )
                    }
                    // `SingleEvent` marks a failed page load and `StickySingleEvent` a failed
                    // refresh. Any other sticky type only shows the toast.
                    when (data) {
                        is EventEnvelope.SingleEvent -> {
                            setLoadError()
                        }

                        is EventEnvelope.StickySingleEvent -> {
                            // 处理粘性事件
                            setRefreshError()
                        }
                    }
                } else {

                    when (data) {
                        // 非粘性事件
                        is EventEnvelope.ListEvent -> {
                            // `ListEvent` appends the next page, while `ListUpdateEvent` below
                            // replaces the list.
                            setLoadMore(data.list as List<ExchangeRecord>)
                        }

                        is EventEnvelope.ListUpdateEvent -> {
                            setRefreshData(data.list as List<ExchangeRecord>)
                        }

                    }
                }
            }
    }

    override fun initView() {
        // This is read before the listeners and `super.initView()`, so every `loadRecords` call
        // carries this category.
        categoryType = arguments?.getString("categoryType") ?: ""
        setOnRefreshListener(binding.mRefreshLayout,true)
        setOnLoadMoreListener(binding.mRefreshLayout,true)
        setOnRetryClickListener(binding.multipleStatusView)
        super.initView()
    }

    override fun setAdapter(mAdapter: BaseQuickAdapter<ExchangeRecord, *>) {
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // Adds a 5dp divider between rows.
        binding.recyclerView.addItemDecoration(
            RecyclerDividerDecoration(DensityUtils.dpToPx(5), 0)
        )
    }

    override fun loadMore(page: Int) {
        viewModel.loadRecords(page, categoryType)
    }

    override fun refresh() {
        // Refresh always restarts from page 0, whatever page was loaded last.
        viewModel.loadRecords(0, categoryType)
    }


}
