/*
 * Binds grid cells for dress-up items whose countdown the base adapter drives.
 * onBindCountDownViewHolder sets the whole cell: the lock overlay and dimming, the role and
 * selection flags, the icon, the optional label image and the time text.
 * updateCountDownDisplayOnly changes only the time text on each tick. getItemCountdownSeconds
 * gives the base the starting seconds for each position.
 */
package com.ui.person.dressup.details

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.utils.TextUtils
import com.bumptech.glide.Glide
import com.data.response.Model
import com.gz.common.ui.binding.BindingCountDownSelectAdapter
import com.gz.common.ui.binding.viewholder.VBViewHolder
import com.yc.home.databinding.ItemEntryEffectsDressBinding

internal class EntryEffectsDressAdapter(
    data: MutableList<Model>,
    lifecycleOwner: LifecycleOwner
) : BindingCountDownSelectAdapter<Model, ItemEntryEffectsDressBinding>(
    data,
    lifecycleOwner
) {

    override fun onBindCountDownViewHolder(
        holder: VBViewHolder<ItemEntryEffectsDressBinding>,
        position: Int, item: Model, remainingTime: Long
    ) {
        item ?: return
        // costumeZt 2 shows the lock, dims the icon to half opacity and hides the time row. Every
        // other value restores these, which matters because view holders are recycled.
        if (item.costumeZt == 2) {
            holder.binding.roleLockFlow.visibility = View.VISIBLE
            holder.binding.entryEffects.alpha = 0.5f
            holder.binding.limitedFlow.visibility = View.INVISIBLE
        } else {
            holder.binding.roleLockFlow.visibility = View.GONE
            holder.binding.entryEffects.alpha = 1f
            holder.binding.limitedFlow.visibility = View.VISIBLE
        }
        holder.binding.roleSelected.isSelected = item.costumeZt == 3
        holder.binding.selected.isSelected = isSelected(position)
        Glide.with(context).load(item.imageUrl.icon).into(holder.binding.entryEffects)
        // The label view is hidden explicitly, because a recycled holder may still be showing a
        // previous item's label.
        if (TextUtils.isEmpty(item.label)) {
            holder.binding.fresh.visibility = View.GONE
        } else {
            holder.binding.fresh.visibility = View.VISIBLE
            Glide.with(context).load(item.label).into(holder.binding.fresh)
        }
        //是否是限时：1是 0否
        if (item.isLimited == 1) {
            // Inactive timed items show their stored duration, converted from milliseconds to
            // seconds, without ticking; active ones show remainingTime.
            if (item.activated == 0) { //表示啟用 0否 1是
                holder.binding.limited.text = formatTime(item.countdownTimestamp / 1000L)
            } else {
                holder.binding.limited.text = formatTime(remainingTime)
            }
        } else {
            holder.binding.limited.text = "永久"
        }
    }

    override fun updateCountDownDisplayOnly(
        holder: VBViewHolder<ItemEntryEffectsDressBinding>,
        position: Int,
        item: Model,
        remainingTime: Long
    ) {
        // 只更新倒计时文本，不重模整个Item
        holder.binding.limited.text = formatTime(remainingTime)
    }

    /**
     * Returns seconds only for items that are timed, active and in state 1 or 3; all other items
     * return 0. For example, a countdownTimestamp of 3600000 gives 3600.
     */
    override fun getItemCountdownSeconds(position: Int): Long {
        val item = items[position]
        if (item.isLimited == 1&& item.activated == 1 && (item.costumeZt==1||item.costumeZt==3)) { //表示啟用 0否 1是
            return items[position].countdownTimestamp / 1000
        }
        return 0L
    }
}
