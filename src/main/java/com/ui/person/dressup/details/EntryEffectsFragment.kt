/*
 * Shows entry-effect costumes in a two-column grid and a detail area for the one the user picks,
 * both fed by the activity-scoped DressUpViewModel. A tap or a list refresh posts an item to
 * costumeDetail, and that observer sets the submit button, status icon and countdown text from the
 * item's costumeZt, isLimited and activated fields. The adapter's countdown callback updates the
 * shared time view only for the selected position. Submit sends the selected item's code to
 * applyCostume, and refresh reloads via loadHats, whose result comes back through the hatList
 * observer.
 */
package com.ui.person.dressup.details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.data.response.Model
import com.gz.common.ui.binding.BaseBindingListFragment
import com.ui.person.dressup.DressUpViewModel
import com.yc.home.databinding.FragmentEntryEffectsBinding
import com.yc.home.databinding.ItemEntryEffectsDressBinding
import app.game.countdown.TimeSpan

class EntryEffectsFragment :
    BaseBindingListFragment<FragmentEntryEffectsBinding, Model, ItemEntryEffectsDressBinding>() {

    private val viewModel: DressUpViewModel by activityViewModels()
    /**
     * One adapter per fragment instance: the click and countdown listeners, both observers and the
     * submit button all reach it through this field rather than through the adapter passed to
     * setAdapter.
     */
    private val entryEffectsDressAdapter = EntryEffectsDressAdapter(mutableListOf(), this)

    override fun initAdapter(): BaseQuickAdapter<Model, *> {
        entryEffectsDressAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            // The detail views are not touched here; they change in the costumeDetail observer
            // once postValue delivers the item on the main thread.
            viewModel.costumeDetail.postValue(item)
            entryEffectsDressAdapter.selected(position)
        }
        // Every ticking item reports here, so the selection check keeps another item's countdown
        // from overwriting the detail time.
        entryEffectsDressAdapter.onCountDownListener = { position, time ->
            if (entryEffectsDressAdapter.isSelected(position)) {
                // The callback value is treated as whole seconds.
                val ts = TimeSpan.fromSeconds(time)
                binding.time.setText(ts.formatShort())
            }
        }
        return entryEffectsDressAdapter
    }

    override fun setAdapter(mAdapter: BaseQuickAdapter<Model, *>) {
        val im = binding.recyclerView
        im.layoutManager = GridLayoutManager(requireActivity(), 2)
        im.itemAnimator
        im.setHasFixedSize(true)
        im.setItemViewCacheSize(20)
        im.adapter = mAdapter
    }

    override fun initData() {
        super.initData()
        viewModel.hatList.observe(this) {
            it ?: return@observe
            setRefreshData(it.announces)
            // A list refresh re-posts the current selection, so the detail area is redrawn from
            // the refreshed data; with no selection it is left as it was.
            entryEffectsDressAdapter.getSelectedItem()?.let { selected ->
                viewModel.costumeDetail.postValue(selected)
            }
        }
        viewModel.costumeDetail.observe(this) {

            // All three views are reset to visible first because the branches below only hide
            // them; without this, an item shown earlier could leave them hidden.
            binding.tvSubmit.visibility = View.VISIBLE
            binding.ivStatus0.visibility = View.VISIBLE
            binding.countDownTimeLin.visibility = View.VISIBLE

            // With costumeZt 3, submit and status are hidden, but the countdown row still shows,
            // since 3 also matches the next branch.
            if (it.costumeZt == 2 || it.costumeZt == 3) {
                binding.tvSubmit.visibility = View.INVISIBLE
                binding.ivStatus0.visibility = View.INVISIBLE
            }
            if (it.costumeZt == 1 || it.costumeZt == 3) {
                // For limited and activated items, the live value comes from the adapter's
                // selected countdown. Otherwise countdownTimestamp is read as milliseconds, so
                // 90000 shows as 90 seconds.
                if (it.isLimited == 1) {
                    if (it.activated == 1) {
                        val ts = TimeSpan.fromSeconds(
                            entryEffectsDressAdapter.getSelectedItemCountdown()
                        )
                        binding.time.setText(ts.formatShort())
                    } else {
                        val ts = TimeSpan.fromSeconds(it.countdownTimestamp / 1000)
                        binding.time.setText(ts.formatShort())
                    }

                } else {
                    binding.time.setText("永久")
                }
            } else {
                // Any costumeZt other than 1 or 3 hides the whole countdown row.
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
            // Does nothing while no item is selected.
            val selectedItem = entryEffectsDressAdapter.getSelectedItem() ?: return@setOnClickListener
            viewModel.applyCostume(selectedItem.code, 3)
        }
    }

    override fun refresh() {
        viewModel.loadHats()
    }

    /**
     * Load-more does nothing; the list is replaced only by refresh through hatList.
     */
    override fun loadMore(page: Int) {

    }

    companion object {
        /**
         * The arguments bundle is always empty.
         */
        fun newInstance(): EntryEffectsFragment {
            val args = Bundle()
            val fragment = EntryEffectsFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
