/*
 * Binds each lottery record row the same way as the diamond records: content and lrsj fill the
 * name and time views, and logOperation sets the sign and color shown with logNum.
 */
package com.ui.record.lottery

import android.graphics.Color
import com.data.response.LotteryRecordItem
import com.gz.common.ui.binding.BaseBindingAdapter
import com.gz.common.ui.binding.viewholder.VBViewHolder
import com.yc.home.databinding.ItemRecordLotteryBinding
import java.util.Locale

class LotteryRecordAdapter(data: MutableList<LotteryRecordItem>) :
    BaseBindingAdapter<LotteryRecordItem, ItemRecordLotteryBinding>(data) {

    override fun onBindViewHolder(
        holder: VBViewHolder<ItemRecordLotteryBinding>,
        position: Int,
        item: LotteryRecordItem?
    ) {
        if (item != null) {
            holder.binding.tvName.text = item.logContent
            holder.binding.tvTime.text = item.lrsj

            // Any logOperation other than 1 is displayed as a deduction with the second color.
            if (1 == item.logOperation) {
                // The sign is written into the format pattern and %s inserts logNum as text, so a
                // logNum of 20 reads "+20".
                holder.binding.tvRecord.text = String.format(Locale.getDefault(), "+%s", item.logNum)
                holder.binding.tvRecord.setTextColor(Color.parseColor("#FFE6BD31"))
            } else {
                holder.binding.tvRecord.text = String.format(Locale.getDefault(), "-%s", item.logNum)
                holder.binding.tvRecord.setTextColor(Color.parseColor("#FF07B213"))
            }
        }
    }

}
