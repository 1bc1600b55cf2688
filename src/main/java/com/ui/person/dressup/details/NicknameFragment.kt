/*
 * Shows seven hard-coded nickname strings in a three-column grid where a tap moves the selection.
 * Refresh and load-more are empty, so the list never changes after initAdapter.
 */
package com.ui.person.dressup.details

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.gz.common.ui.binding.BaseBindingListFragment
import com.yc.home.databinding.FragmentNicknameBinding
import com.yc.home.databinding.ItemNicknameDressBinding

class NicknameFragment : BaseBindingListFragment<FragmentNicknameBinding, String, ItemNicknameDressBinding>() {


    override fun initAdapter(): BaseQuickAdapter<String, *> {
        val nicknameAdapter = NicknameDressAdapter(
            listOf("昵称1", "昵称2", "昵称3", "昵称4", "昵称5", "昵称6", "昵称7")
        )
        nicknameAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            // The adapter's bind reads isSelected, so this marks the tapped cell for redraw.
            nicknameAdapter.selected(position)
        }
        return nicknameAdapter
    }

    override fun initView() {
        setOnRefreshListener(binding.mRefreshLayout, false)
        setOnLoadMoreListener(binding.mRefreshLayout, false)
        setOnRetryClickListener(binding.multipleStatusView)
        super.initView()
    }

    override fun setAdapter(mAdapter: BaseQuickAdapter<String, *>) {
        binding.recyclerView.adapter = mAdapter
        // Three columns, compared with two in the entry-effects grid.
        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
    }

    override fun refresh() {
    }

    override fun loadMore(page: Int) {
    }

    companion object {
    }
}
