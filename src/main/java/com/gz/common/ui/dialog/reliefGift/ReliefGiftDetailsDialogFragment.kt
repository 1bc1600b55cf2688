/*
 * Shows the VIP bonus table as a list dialog. newInstance serializes the rows to JSON under the
 * list argument. refresh parses them back with VipExtracoinListType and hands them to
 * setRefreshData, which fills the ReliefGiftDetailsAdapter attached in setAdapter.
 */
package com.gz.common.ui.dialog.reliefGift

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.common.utils.GsonUtils
import com.data.response.VipExtracoin
import com.gz.common.databinding.DfReliefGiftDetailsBinding
import com.gz.common.databinding.ItemReliefGiftDetailsBinding
import com.gz.common.ui.binding.BaseDialogListStyleFragment

class ReliefGiftDetailsDialogFragment :
        BaseDialogListStyleFragment<DfReliefGiftDetailsBinding, VipExtracoin, ItemReliefGiftDetailsBinding>() {
    companion object {
        fun newInstance(list: List<VipExtracoin>): ReliefGiftDetailsDialogFragment {
            val bundle = Bundle()
            // The rows are stored as a JSON string in the arguments bundle and decoded again in
            // refresh.
            bundle.putString("list", GsonUtils.toJson(list))
            val fragment = ReliefGiftDetailsDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getTitle(): String = "VIP加赠"

    override fun initAdapter(): BaseQuickAdapter<VipExtracoin, *> = ReliefGiftDetailsAdapter(mutableListOf())

    override fun initView() {
        binding.mRefreshLayout.run { setOnRefreshListener(this, false);setOnLoadMoreListener(this, false) }
        binding.multipleStatusView.run { setOnRetryClickListener(this) }
        super.initView()
    }

    override fun setAdapter(mAdapter: BaseQuickAdapter<VipExtracoin, *>) {
        binding.mRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.mRecyclerView.adapter = mAdapter
    }

    override fun refresh() {
        // A missing argument becomes an empty string before parsing.
        val string = arguments?.getString("list") ?: ""
        val dataList = GsonUtils.fromJsonType<List<VipExtracoin>>(string, VipExtracoinListType().type)!!
        setRefreshData(dataList)
    }

    /**
     * All rows come at once from the arguments, so there is no page to fetch.
     */
    override fun loadMore(page: Int) {

    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The size is set before the base show call so the dialog opens sized to its content.
        setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        super.show(manager, tag)
    }

}
