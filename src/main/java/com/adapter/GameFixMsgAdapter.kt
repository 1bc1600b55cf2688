/*
 * Binds each string of a selectable list into a row, showing the string as the title and switching
 * the selection marker's background drawable by whether the base adapter reports that position as
 * selected.
 */
package com.adapter

import com.gz.common.ui.binding.BaseBindingSelectAdapter
import com.gz.common.ui.binding.viewholder.VBViewHolder
import com.midalor.live.qisheng.R
import com.midalor.live.qisheng.databinding.ItemGameFixmsgBinding

class GameFixMsgAdapter (
    dataLists: MutableList<String>
) : BaseBindingSelectAdapter<String, ItemGameFixmsgBinding>(dataLists) {

    override fun onBindViewHolder(
        holder: VBViewHolder<ItemGameFixmsgBinding>,
        position: Int,
        item: String?
    ) {
        // A null item returns early, so the row keeps whatever a previous bind left in it.
        item ?: return
        holder.binding.tvTitle.text = item
        if(isSelected(position)){
            holder.binding.tvSelect.setBackgroundResource(R.drawable.wxz_check0)
        }else{
            holder.binding.tvSelect.setBackgroundResource(R.drawable.wxz_check1)
        }
    }
}
