/*
 * Shows the avatar-frame bag list from the activity-scoped DressUpViewModel in a four-column grid,
 * with a detail panel for the selected item. The bag list observer fills the adapter and re-posts
 * the adapter's current selection. A click posts the clicked item to selectedAvatarFrame, whose
 * observer sets the submit button, status icon and time row. Countdown ticks write the time text
 * only for the selected position, and the submit button sends the selected item's code to
 * applyCostume.
 */
package com.ui.person.dressup.details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.data.response.Model
import com.gz.common.ui.binding.BaseBindingListFragment
import com.gz.common.ui.binding.viewholder.VBViewHolder
import com.ui.person.dressup.DressUpViewModel
import com.yc.home.databinding.FragmentAvatarFrameBinding
import com.yc.home.databinding.ItemAvatarFrameDressBinding
import app.game.countdown.TimeSpan

class AvatarFrameFragment :
    BaseBindingListFragment<FragmentAvatarFrameBinding, Model, ItemAvatarFrameDressBinding>() {

    override fun refresh() {
        viewModel.loadBags()
    }

    /**
     * Scoped to the activity, so any fragment in the same activity that uses activityViewModels
     * shares the bag list and selection.
     */
    private val viewModel: DressUpViewModel by activityViewModels()
    
    private val avatarFrameDressAdapter = AvatarFrameDressAdapter(arrayListOf(),this@AvatarFrameFragment)

    override fun initAdapter(): BaseQuickAdapter<Model, out VBViewHolder<*>> {
        // A click both posts the item and updates the adapter's selected position, which the
        // countdown listener and the submit button later read.
        avatarFrameDressAdapter.setOnItemClickListener { adapter, view, position ->
            adapter.getItem(position)?.also {
                viewModel.selectedAvatarFrame.postValue(it)
                avatarFrameDressAdapter.selected(position)
            }
        }
        // Ticks can arrive for any counting position; only the selected one updates the panel's
        // time label, formatted through TimeSpan from seconds.
        avatarFrameDressAdapter.onCountDownListener = { position, remainingTime ->
            if (avatarFrameDressAdapter.isSelected(position)){
                val timeSpan = TimeSpan.fromSeconds(remainingTime)
                binding.time.text=timeSpan.formatShort()
            }
        }
        return avatarFrameDressAdapter
    }

    override fun initData() {
        super.initData()
        viewModel.getBagList().observe(this){
            it?.also {
                setRefreshData(it.avatarFrames)
                // After new data, re-posting the adapter's selection refreshes the panel for that
                // item; with no selection nothing is posted.
                avatarFrameDressAdapter.getSelectedItem()?.also { selected ->
                    viewModel.selectedAvatarFrame.postValue(selected)
                }
            }
        }
        viewModel.selectedAvatarFrame.observe(this){
            // All three views are reset to visible first and then hidden according to costumeZt,
            // so hiding from a previous selection does not stick.
            binding.tvSubmit.visibility=View.VISIBLE
            binding.ivStatus0.visibility=View.VISIBLE
            binding.countDownTimeLin.visibility=View.VISIBLE
            if(it.costumeZt==2||it.costumeZt==3){
                binding.tvSubmit.visibility=View.INVISIBLE
                binding.ivStatus0.visibility=View.INVISIBLE
            }
            if(it.costumeZt==1||it.costumeZt==3){
                if(it.isLimited==1){
                    // Activated items read the adapter's running countdown for the selection, so
                    // the panel matches the grid; otherwise the fixed countdownTimestamp/1000 is
                    // shown.
                    if(it.activated==1){
                        val timeSpan = TimeSpan.fromSeconds(avatarFrameDressAdapter.getSelectedItemCountdown())
                        binding.time.text=timeSpan.formatShort()
                    }else{
                        val timeSpan = TimeSpan.fromSeconds(it.countdownTimestamp/1000)
                        binding.time.text=timeSpan.formatShort()
                    }
                }else{
                    binding.time.text="永久"
                }
            }else{
                binding.countDownTimeLin.visibility=View.INVISIBLE
            }
        }
    }

    override fun loadMore(page: Int) {

    }

    override fun setAdapter(mAdapter: BaseQuickAdapter<Model, *>) {
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireActivity(), 4)
            itemAnimator
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            adapter = mAdapter
        }
    }

    override fun initView() {
        setOnRefreshListener(binding.mRefreshLayout,false)
        setOnLoadMoreListener(binding.mRefreshLayout,false)
        setOnRetryClickListener(binding.multipleStatusView)
        super.initView()
        binding.tvSubmit.setOnClickListener {
            // Does nothing when no item is selected; otherwise passes the selected item's code and
            // the fixed second argument 2.
            avatarFrameDressAdapter.getSelectedItem()?. also{
                viewModel.applyCostume(it.code,2)
            }
        }
    }

    companion object {
        fun newInstance(): AvatarFrameFragment {
            val args = Bundle()
            val ret = AvatarFrameFragment()
            ret.arguments = args
            return ret
        }
    }
}
