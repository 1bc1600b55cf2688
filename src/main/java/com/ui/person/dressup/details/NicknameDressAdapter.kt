/*
 * Binds nickname strings into grid cells with a fixed name-box image, the text and a selection
 * marker; the lock badge is always hidden.
 */
package com.ui.person.dressup.details

import android.view.View
import com.gz.common.ui.binding.BaseBindingSelectAdapter
import com.gz.common.ui.binding.viewholder.VBViewHolder
import com.yc.home.R
import com.yc.home.databinding.ItemNicknameDressBinding

internal class NicknameDressAdapter(
    data: List<String>,
) : BaseBindingSelectAdapter<String, ItemNicknameDressBinding>(data, false
) {
    override fun onBindViewHolder(
        holder: VBViewHolder<ItemNicknameDressBinding>, position: Int, item: String?
    ) {
        // Null items leave the cell unbound.
        item ?: return
        holder.binding.run {
            holder.binding.roleLockFlow.visibility = View.GONE

            holder.binding.nickname.setImageResource(R.drawable.icon_name_box)

            holder.binding.name.text = item

            // Selection state comes from the base adapter's selected position.
            roleSelected.isSelected = isSelected(position)
        }
    }

}
