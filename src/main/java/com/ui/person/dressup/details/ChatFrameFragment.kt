/*
 * Shows a two-column grid of dress-up items, loaded through the activity-scoped DressUpViewModel,
 * with a footer that has a submit button and a time label for the chosen item. Refresh calls
 * loadShoes, and the faceList result fills the list. resultMessage carries whichever item the
 * footer currently describes. Tapping a cell posts that item to resultMessage and marks it
 * selected in the adapter, whose countdown callback updates the footer time only for the selected
 * position. Submit passes the selected item's code to applyCostume.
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

class ChatFrameFragment :
    BaseBindingListFragment<FragmentEntryEffectsBinding, Model, ItemEntryEffectsDressBinding>() {

    /**
     * Scoped to the activity, so other fragments of the same activity share this view model's live
     * data.
     */
    private val viewModel: DressUpViewModel by activityViewModels()
    private val entryEffectsDressAdapter =
        ChatFrameDressAdapter(mutableListOf(), this)

    companion object {
        fun create(): ChatFrameFragment {
            return ChatFrameFragment().apply {
                arguments = Bundle().apply {

                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // After each reload, the selected item is posted again so the footer reflects it; nothing
        // is posted when no item is selected.
        viewModel.faceList.observe(this) {
            if (it == null) return@observe
            setRefreshData(it.announces)
            entryEffectsDressAdapter.getSelectedItem()?.let { viewModel.resultMessage.postValue(it) }
        }
        // Each view is first reset to visible because an item shown earlier may have hidden it.
        // For example, costumeZt 3 hides the submit button and status icon but keeps the time row,
        // and costumeZt 2 hides all three.
        viewModel.resultMessage.observe(this) {
            binding.tvSubmit.visibility = View.VISIBLE
            binding.ivStatus0.visibility = View.VISIBLE
            binding.countDownTimeLin.visibility = View.VISIBLE
            if (it.costumeZt == 2 || it.costumeZt == 3) {
                binding.tvSubmit.visibility = View.INVISIBLE
                binding.ivStatus0.visibility = View.INVISIBLE
            }
            if (it.costumeZt == 1 || it.costumeZt == 3) {
                if (it.isLimited == 1) {
                    if (it.activated == 1) { //表示啟用 0否 1是
                        // Active timed items read the adapter's live countdown for the selection
                        // rather than the stored timestamp.
                        binding.time.text =
                            TimeSpan.fromSeconds(
                                entryEffectsDressAdapter.getSelectedItemCountdown()
                            ).formatShort()
                    } else {
                        binding.time.text =
                            TimeSpan.fromSeconds(it.countdownTimestamp / 1000).formatShort()
                    }
                } else {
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
            val item = entryEffectsDressAdapter.getSelectedItem() ?: return@setOnClickListener
            // Does nothing when no item is selected.
            viewModel.applyCostume(item.code, 4)
        }
    }

    override fun setAdapter(mAdapter: BaseQuickAdapter<Model, *>) {
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireActivity(), 2)
            itemAnimator = null
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            adapter = mAdapter
        }
    }

    override fun refresh() {
        viewModel.loadShoes()
    }

    override fun loadMore(page: Int) {

    }

    override fun initAdapter(): BaseQuickAdapter<Model, *> {
        entryEffectsDressAdapter.setOnItemClickListener { adapter, _, position ->
            val item =
                adapter.getItem(position) ?: return@setOnItemClickListener
            // postValue delivers on a later main-thread pass, so the observer already sees the
            // selection set on the next line when it reads getSelectedItemCountdown.
            viewModel.resultMessage.postValue(item)
            entryEffectsDressAdapter.selected(position)
        }

        // The callback receives remaining seconds for each position. Only the selected position
        // updates the footer, so ticks from other rows never overwrite it.
        entryEffectsDressAdapter.onCountDownListener = { position, remainingTime ->
            if(entryEffectsDressAdapter.isSelected(position)){
                binding.time.text =
                    TimeSpan.fromSeconds(remainingTime).formatShort()
            }
        }
        return entryEffectsDressAdapter
    }

}
