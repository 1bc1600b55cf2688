/*
 * Fills one avatar grid cell per Model. A costumeZt of 2 shows the lock overlay and dims the icon
 * to half opacity, and any other value hides the overlay at full opacity. The icon and an optional
 * label image load through Glide. The selection marker follows the base select adapter's selected
 * position.
 */
package com.ui.person.dressup

import android.view.View
import com.alibaba.android.arouter.utils.TextUtils
import com.bumptech.glide.Glide
import com.data.response.Model
import com.gz.common.ui.binding.BaseBindingSelectAdapter
import com.gz.common.ui.binding.viewholder.VBViewHolder
import com.yc.home.databinding.ItemAvatarBinding

class AvatarAdapter(data: List<Model>) :
    BaseBindingSelectAdapter<Model, ItemAvatarBinding>(data,false) {
    override fun onBindViewHolder(holder: VBViewHolder<ItemAvatarBinding>, position: Int, item: Model?) {
        // A null item leaves the recycled cell's previous content in place.
        if (null==item) return
        // Both branches set visibility and alpha, because a reused holder would otherwise keep the
        // lock state of the item it showed before.
        when(item.costumeZt){
            2 -> {
                holder.binding.roleLockFlow.visibility = View.VISIBLE
                holder.binding.avatar.alpha = 0.5f
            }
            else -> {
                holder.binding.roleLockFlow.visibility = View.GONE
                holder.binding.avatar.alpha = 1f
            }
        }
        Glide.with(context).load(item.imageUrl.icon).into(holder.binding.avatar)
        // An empty or missing label hides the badge, so a recycled cell never shows another item's
        // label image.
        if (TextUtils.isEmpty(item.label)) {
            holder.binding.fresh.visibility = View.GONE
        } else {
            holder.binding.fresh.visibility = View.VISIBLE
            Glide.with(context)
                .load(item.label)
                .into(holder.binding.fresh)
        }
        holder.binding.name.text = item.name
        // The state comes from the base adapter's single selection, which selected(position)
        // changes.
        holder.binding.roleSelected.isSelected = isSelected(position)
    }

}
