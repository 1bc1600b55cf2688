/*
 * Binds each subtask row. Every overlay is first reset, then the status picks at most one: the
 * achieved mark for 0 or the VIP lock for 4. The arrow is hidden on the first row only, and the
 * row shows the name and image of the first award alone. The private helpers each toggle the
 * shared mask together with their own overlay.
 */
package com.ui.task

import android.view.View
import com.bumptech.glide.Glide
import com.data.response.Task
import com.gz.common.ui.binding.BaseBindingAdapter
import com.gz.common.ui.binding.viewholder.VBViewHolder
import com.yc.home.databinding.ItemSubtaskBinding
import app.image.ImageRequests

class SubtaskAdapter(val list: List<Task> = arrayListOf()) :
    BaseBindingAdapter<Task, ItemSubtaskBinding>(list) {

    /**
     * The mask is shared with lock, so hiding it here also hides it under a lock overlay.
     */
    private fun achieve(binding: ItemSubtaskBinding, isVisibility: Boolean) {
        val visibility = if (isVisibility) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.mask.visibility = visibility
        binding.achieve.visibility = visibility
    }

    private fun lock(binding: ItemSubtaskBinding, isVisibility: Boolean, text: String) {
        val visibility = if (isVisibility) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.mask.visibility = visibility
        binding.groupLock.visibility = visibility
        binding.lockTv.text = text
    }

    override fun onBindViewHolder(
        holder: VBViewHolder<ItemSubtaskBinding>,
        position: Int,
        item: Task?
    ) {
        item?.run {
            // Rows are recycled, so without this reset a reused holder would keep the previous
            // row's overlay.
            holder.binding.mask.visibility = View.GONE
            holder.binding.achieve.visibility = View.GONE
            holder.binding.groupLock.visibility = View.GONE

            //0 已达成 4 未达vip解锁
            when (status) {
                0 -> {
                    achieve(holder.binding, true)
                }

                4 -> {
                    // E.g. beginVip 3 gives "V3解锁".
                    lock(holder.binding, true, "V${beginVip}解锁")
                }

                else -> {}
            }

            //箭头
            holder.binding.arrow.visibility = if (position!=0) {
                 View.VISIBLE
            }else{
                 View.GONE
            }


            // Only the first award is shown. A null or empty list, or a null first entry, leaves
            // name and image empty.
            holder.binding.tvName.text = ""
            // Clearing cancels any earlier request on this view, so an image still loading for a
            // previous row cannot land here.
            Glide.with(holder.binding.imageView).clear(holder.binding.imageView)
            awardlist?.takeIf { it.isNotEmpty() }?.let { aj ->
                aj[0]?.let { a ->
                    holder.binding.tvName.text = a.award.toString()
                    ImageRequests.loadCached(context, a.image).into(holder.binding.imageView)
                }
            }
        }
    }


}
