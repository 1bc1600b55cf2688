/*
 * Role costume grid adapter built on a countdown base class. getItemCountdownSeconds gives the
 * base each item's starting seconds. onBindCountDownViewHolder does the full bind with the current
 * remaining time, and updateCountDownDisplayOnly rewrites only the time label on later updates.
 */
package com.ui.person.dressup.details

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.utils.TextUtils
import com.bumptech.glide.Glide
import com.data.response.Model
import com.gz.common.ui.binding.BindingCountDownSelectAdapter
import com.gz.common.ui.binding.viewholder.VBViewHolder
import com.yc.home.databinding.ItemRoleDressBinding

internal class RoleDressAdapterCountDown(
    data: List<Model>, lifecycleOwner: LifecycleOwner
) : BindingCountDownSelectAdapter<Model, ItemRoleDressBinding>(data, lifecycleOwner) {

    /**
     * Non-zero only for limited, activated items with costumeZt 1 or 3; for example,
     * countdownTimestamp 7200000 gives 7200. Every other item returns 0.
     */
    override fun getItemCountdownSeconds(position: Int): Long {
        val m = items[position]
        if (m.isLimited == 1 && m.activated == 1) {
            if (m.costumeZt == 1 || m.costumeZt == 3){
                return items[position].countdownTimestamp/1000
            }
        }
        return 0L
    }

    // 首次绑定
    override fun onBindCountDownViewHolder(
        holder: VBViewHolder<ItemRoleDressBinding>, position: Int, item: Model, remainingTime: Long
    ) {
        item ?: return
        holder.binding.run {
            // costumeZt 2 shows the lock, dims the avatar to half alpha and hides the limited
            // badge; INVISIBLE keeps its layout space.
            if (item.costumeZt==2){
                holder.binding.roleLockFlow.visibility = View.VISIBLE
                holder.binding.avatar.alpha = 0.5f
                holder.binding.limitedFlow.visibility = View.INVISIBLE
            } else {
                holder.binding.roleLockFlow.visibility = View.GONE
                holder.binding.avatar.alpha = 1.0f
                holder.binding.limitedFlow.visibility = View.VISIBLE
            }

            // roleSelected follows costumeZt 3, independent of the tap selection shown by
            // selected.
            holder.binding.roleSelected.isSelected = (item.costumeZt == 3)
            holder.binding.selected.isSelected = isSelected(position)

            Glide.with(context).load(item.imageUrl.icon).into(holder.binding.avatar)

            // An empty label hides the badge; otherwise the label is loaded as an image.
            if (TextUtils.isEmpty(item.label)) {
                holder.binding.fresh.visibility = View.GONE
            } else {
                holder.binding.fresh.visibility = View.VISIBLE
                Glide.with(context).load(item.label).into(holder.binding.fresh)
            }

            if (item.isLimited==1){ // 限制使用
                // Inactive limited items show their full duration, converted from milliseconds,
                // while active ones show the remaining time from the base class.
                if (item.activated == 0){
                    holder.binding.limited.text = formatTime(item.countdownTimestamp/1000)
                }else{
                    holder.binding.limited.text = formatTime(remainingTime)
                }
            }else{
                holder.binding.limited.text ="永久"
            }

        }
    }

    override fun updateCountDownDisplayOnly(
        holder: VBViewHolder<ItemRoleDressBinding>, position: Int, item: Model, remainingTime: Long
    ) {
        // Only the text changes, so images are not reloaded on these updates.
        holder.binding.limited.text = formatTime(remainingTime)
    }
}
