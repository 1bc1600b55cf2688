/*
 * Binds each recharge record row: rechargeContent and lrsj fill the name and time views, and
 * tvRecord shows a fixed label followed by rechargeGetNum. Here the color depends on the amount's
 * sign, not on an operation code.
 */
package com.ui.record.recharge

import android.graphics.Color
import com.data.response.RechargeRecordItem
import com.gz.common.ui.binding.BaseBindingAdapter
import com.gz.common.ui.binding.viewholder.VBViewHolder
import com.yc.home.databinding.ItemRecordRechargeBinding

class RechargeRecordAdapter(data: MutableList<RechargeRecordItem>) :
    BaseBindingAdapter<RechargeRecordItem, ItemRecordRechargeBinding>(data) {

    override fun onBindViewHolder(
        holder: VBViewHolder<ItemRecordRechargeBinding>,
        position: Int,
        item: RechargeRecordItem?
    ) {
        if (item != null) {
            holder.binding.tvName.text = item.rechargeContent
            holder.binding.tvTime.text = item.lrsj
            holder.binding.tvRecord.text = "到账金币：${item.rechargeGetNum}"
            // Zero counts as non-negative and takes the first color; only a value below zero, such
            // as -5, takes the second. No sign is added to the text, so a negative amount shows
            // its own minus.
            if (item.rechargeGetNum >= 0L) {
                holder.binding.tvRecord.setTextColor(Color.parseColor("#FFE6BD31"))
            } else {
                holder.binding.tvRecord.setTextColor(Color.parseColor("#FF07B213"))
            }
        }
    }
}
