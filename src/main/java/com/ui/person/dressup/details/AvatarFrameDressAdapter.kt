/*
 * Binds each Model into a selectable grid cell with a countdown text, building on
 * BindingCountDownSelectAdapter. A full bind sets the lock overlay, dimming, selection marks,
 * icon, optional label image and time text. On later ticks the base class can call the
 * display-only update, which rewrites just that text. getItemCountdownSeconds tells the base class
 * which positions count down and from how many seconds.
 */
package com.ui.person.dressup.details

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.utils.TextUtils
import com.bumptech.glide.Glide
import com.data.response.Model
import com.gz.common.ui.binding.BindingCountDownSelectAdapter
import com.gz.common.ui.binding.viewholder.VBViewHolder
import com.yc.home.databinding.ItemAvatarFrameDressBinding

class AvatarFrameDressAdapter(data: MutableList<Model>, lifecycleOwner: LifecycleOwner) :
    BindingCountDownSelectAdapter<Model, ItemAvatarFrameDressBinding>(data, lifecycleOwner) {
    override fun onBindCountDownViewHolder(
        holder: VBViewHolder<ItemAvatarFrameDressBinding>,
        position: Int,
        item: Model,
        remainingTime: Long
    ) {
        if(item==null){
            return
        }
        // costumeZt 2 shows the lock overlay, halves the icon alpha and hides the time row. Any
        // other value restores all three, which matters because recycled holders keep the previous
        // item's state.
        if(item.costumeZt==2){
            holder.binding.roleLockFlow.visibility=View.VISIBLE
            holder.binding.avatarBorder.alpha=0.5F
            holder.binding.limitedFlow.visibility=View.INVISIBLE
        }else{
            holder.binding.roleLockFlow.visibility=View.GONE
            holder.binding.avatarBorder.alpha=1F
            holder.binding.limitedFlow.visibility=View.VISIBLE
        }
        holder.binding.roleSelected.isSelected=item.costumeZt== 3
        holder.binding.selected.isSelected=isSelected(position)
        Glide.with(context).load(item.imageUrl.icon).into(holder.binding.avatarBorder)

        if(TextUtils.isEmpty(item.label)){
            holder.binding.fresh.visibility=View.GONE
        }else{
            holder.binding.fresh.visibility=View.VISIBLE
            Glide.with(context).load(item.label).into(holder.binding.fresh)
        }
        if(item.isLimited==1){
            // A limited item that is not yet activated shows a fixed countdownTimestamp/1000
            // (90000 gives 90). An activated one shows the running remainingTime from the base
            // class.
            if(item.activated==0){
                holder.binding.limited.text=formatTime(item.countdownTimestamp / 1000)
            }else{
                holder.binding.limited.text=formatTime(remainingTime)
            }
        }else{
            holder.binding.limited.text="永久"
        }
    }

    override fun updateCountDownDisplayOnly(holder: VBViewHolder<ItemAvatarFrameDressBinding>, position: Int, item: Model, remainingTime: Long) {
        holder.binding.limited.text=formatTime(remainingTime)
    }

    override fun getItemCountdownSeconds(position: Int): Long {
        // Only limited, activated items with costumeZt 1 or 3 count down; for example,
        // countdownTimestamp 7200000 gives 7200. Every other item returns 0.
        if(items[position].isLimited==1&&items[position].activated==1&&(items[position].costumeZt==1||items[position].costumeZt==3)){
            return items[position].countdownTimestamp/1000
        }
        return 0
    }
}
