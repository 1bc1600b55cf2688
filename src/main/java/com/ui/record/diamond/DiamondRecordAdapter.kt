/*
 * Binds each diamond record row. The item's logContent and lrsj fill the name and time views, and
 * logOperation chooses a plus or minus sign and a text color for logNum. BaseBindingAdapter
 * supplies the holder and the item for each position.
 */
package com.ui.record.diamond

import android.graphics.Color
import com.data.response.DiamondRecordItem
import com.gz.common.ui.binding.BaseBindingAdapter
import com.gz.common.ui.binding.viewholder.VBViewHolder
import com.yc.home.databinding.ItemRecordDiamondBinding

class DiamondRecordAdapter(data: MutableList<DiamondRecordItem>) :
    BaseBindingAdapter<DiamondRecordItem, ItemRecordDiamondBinding>(data) {

    override fun onBindViewHolder(
        holder: VBViewHolder<ItemRecordDiamondBinding>,
        position: Int,
        item: DiamondRecordItem?
    ) {
        if (item != null) {
            holder.binding.tvName.text = item.logContent
            holder.binding.tvTime.text = item.lrsj

            // Only logOperation 1 counts as a gain; any other value, including unknown codes,
            // shows as a deduction, so a logNum of 50 with logOperation 0 reads "-50".
            if (item.logOperation == 1) {
                holder.binding.tvRecord.text = "+${item.logNum}"
                holder.binding.tvRecord.setTextColor(Color.parseColor("#FFE6BD31"))
            } else {
                holder.binding.tvRecord.text = "-${item.logNum}"
                holder.binding.tvRecord.setTextColor(Color.parseColor("#FF07B213"))
            }
        }
    }
}
