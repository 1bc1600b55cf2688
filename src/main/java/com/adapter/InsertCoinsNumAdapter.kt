/*
 * Shows each integer of a selectable list as a count prefixed with "x", so 5 becomes "x5", and
 * gives the text one color when the base adapter reports that position as selected and another
 * otherwise.
 */
package com.adapter

import android.graphics.Color
import com.gz.common.ui.binding.BaseBindingSelectAdapter
import com.gz.common.ui.binding.viewholder.VBViewHolder
import com.midalor.live.qisheng.databinding.ItemInsertCoinsNumBinding

class InsertCoinsNumAdapter(val list: MutableList<Int> = mutableListOf()) :
    BaseBindingSelectAdapter<Int, ItemInsertCoinsNumBinding>(list) {
    override fun onBindViewHolder(
        holder: VBViewHolder<ItemInsertCoinsNumBinding>,
        position: Int,
        item: Int?
    ) {
        // A null item returns early, leaving the row's earlier text and color unchanged.
        item ?: return
        //设置选中与未选中的样式
        if (isSelected(position)) {
            holder.binding.insertCoinsNum.setTextColor(Color.parseColor("#FFBE71FF"))
        } else {
            holder.binding.insertCoinsNum.setTextColor(Color.parseColor("#FFFFFFFF"))
        }
        holder.binding.insertCoinsNum.text = "x${item}"
    }
}
