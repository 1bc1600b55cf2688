/*
 * Shows a four-column grid of Model items and mirrors the selected one in a status panel with a
 * submit button and a countdown row. It shares DressUpViewModel with its activity. Tapping a tile
 * writes the item into costumeList, and that observer sets the panel's visibility and time text.
 * Items are displayed only through the pendingSuit observer, which also re-pushes the current
 * selection so the panel follows fresh data. The adapter's per-item countdown callback changes the
 * time label only for the selected index.
 */
package com.ui.person.dressup.details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.game.countdown.TimeSpan
import com.chad.library.adapter4.BaseQuickAdapter
import com.data.response.Model
import com.gz.common.ui.binding.BaseBindingListFragment
import com.ui.person.dressup.DressUpViewModel
import com.yc.home.databinding.FragmentRoleBinding
import com.yc.home.databinding.ItemRoleDressBinding

class RoleFragment : BaseBindingListFragment<FragmentRoleBinding, Model, ItemRoleDressBinding>() {
    /**
     * Activity-scoped, so costumeList and pendingSuit are the same instances other fragments of
     * this activity see.
     */
    private val viewModel by activityViewModels<DressUpViewModel>()
    private val roleDressAdapter = RoleDressAdapterCountDown(arrayListOf(), this)
    override fun initAdapter(): BaseQuickAdapter<Model, *> {
        roleDressAdapter.setOnItemClickListener { adapter, view, position ->
            val item: Model = adapter.getItem(position) ?: return@setOnItemClickListener
            viewModel.costumeList.value = item
            roleDressAdapter.selected(position)
        }
        roleDressAdapter.onCountDownListener = { index, time ->
            if (roleDressAdapter.isSelected(index)) {
                // For example, 3661 seconds becomes a span of 1 h 1 min 1 s before short
                // formatting.
                val ts = TimeSpan.fromSeconds(time.toLong())
                binding.time.text = ts.formatShort()
            }
        }
        return roleDressAdapter
    }

    override fun initData() {
        super.initData()
        viewModel.pendingSuit.observe(this) { data ->
            data ?: return@observe
            setRefreshData(data.models)
            // Re-emitting rebuilds the panel from the refreshed item data rather than the stale
            // object.
            roleDressAdapter.getSelectedItem()?.let { viewModel.costumeList.value = it }
        }
        viewModel.costumeList.observe(this) { data ->
            binding.tvSubmit.visibility = View.VISIBLE
            binding.ivStatus0.visibility = View.VISIBLE
            binding.countDownTimeLin.visibility = View.VISIBLE
            // costumeZt 2 hides the submit button, status icon and time row; 3 hides the first two
            // but keeps time; 1 shows all three; any other value shows submit but hides time.
            if (data.costumeZt == 2 || data.costumeZt == 3) {
                binding.tvSubmit.visibility = View.INVISIBLE
                binding.ivStatus0.visibility = View.INVISIBLE
            }
            if (data.costumeZt == 1 || data.costumeZt == 3) {
                if (data.isLimited == 1) {
                    if (data.activated == 1) {
                        // Activated items take the adapter's live countdown so the label matches
                        // the ticking tile.
                        val ts = TimeSpan.fromSeconds(roleDressAdapter.getSelectedItemCountdown())
                        binding.time.text = ts.formatShort()
                    } else {
                        // countdownTimestamp is divided by 1000 here, so 90000 shows as 90
                        // seconds.
                        val ts = TimeSpan.fromSeconds(data.countdownTimestamp / 1000)
                        binding.time.text = ts.formatShort()
                    }
                } else {
                    // Any isLimited value other than 1 shows this fixed text instead of a
                    // countdown.
                    binding.time.text = "永久"
                }
            } else {
                binding.countDownTimeLin.visibility = View.INVISIBLE
            }
        }
    }

    override fun initView() {
        setOnRefreshListener(binding.mRefreshLayout, false)
        setOnLoadMoreListener(binding.mRefreshLayout, false)
        setOnRetryClickListener(binding.multipleStatusView)
        super.initView()
        binding.tvSubmit.setOnClickListener {
            // Does nothing when no tile is selected.
            val item = roleDressAdapter.getSelectedItem() ?: return@setOnClickListener
            viewModel.applyCostume(item.code, 0)
        }
    }

    override fun loadMore(page: Int) {
    }

    override fun refresh() {
        // Only triggers loading; the list is filled later by the pendingSuit observer.
        viewModel.loadFaces()
    }

    override fun setAdapter(mAdapter: BaseQuickAdapter<Model, *>) {
        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 4)
        binding.recyclerView.itemAnimator

        binding.recyclerView.setHasFixedSize(true)
        // Keeps up to 20 off-screen item views for reuse.
        binding.recyclerView.setItemViewCacheSize(20)
        binding.recyclerView.adapter = mAdapter
    }

    companion object {
        fun create(): RoleFragment = RoleFragment().apply { arguments = Bundle() }
    }
}
