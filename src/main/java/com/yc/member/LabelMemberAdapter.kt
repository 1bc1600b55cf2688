/*
 * Shows the member level names as a selectable list of labels. The row that the selection base
 * class reports as selected gets its background in the selected state and bold text, and every
 * other row gets plain text.
 */
package com.yc.member

import android.graphics.Typeface
import com.data.response.MemberItem
import com.gz.common.ui.binding.BaseBindingSelectAdapter
import com.gz.common.ui.binding.viewholder.VBViewHolder
import com.yc.member.databinding.ItemLabelMemberBinding

class LabelMemberAdapter :
    BaseBindingSelectAdapter<MemberItem, ItemLabelMemberBinding>(ArrayList()) {
    override fun onBindViewHolder(
        holder: VBViewHolder<ItemLabelMemberBinding>,
        position: Int,
        item: MemberItem?
    ) {
        if (item == null) return
        holder.binding.bg.isSelected = isSelected(position)
        holder.binding.label.typeface =
            if (isSelected(position)) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        holder.binding.label.text = item.memberLevelName

    }

}
