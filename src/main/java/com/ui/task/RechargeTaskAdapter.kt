/*
 * Binds each recharge task row. The row holds a nested horizontal list of the task's awards, the
 * rewardAchieve number drawn by a number-font view from a bitmap, and a status button whose image,
 * label and stroke color follow the task's status. The adapter starts with an empty list, so no
 * rows appear until data is added.
 */
package com.ui.task

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.data.response.Task
import com.gz.common.ui.binding.BaseBindingAdapter
import com.gz.common.ui.binding.viewholder.VBViewHolder
import com.yc.home.R
import com.yc.home.databinding.ItemTaskTotalRechargeBinding

class RechargeTaskAdapter() :
    BaseBindingAdapter<Task, ItemTaskTotalRechargeBinding>(mutableListOf()) {

    override fun onBindViewHolder(
        holder: VBViewHolder<ItemTaskTotalRechargeBinding>,
        position: Int,
        item: Task?
    ) {
        if (item != null) {
            // A new AwardAdapter is built on every bind, so a recycled row shows the current
            // task's awards; a null awardlist becomes an empty list.
            holder.binding.recyclerView.adapter = AwardAdapter(item.awardlist.orEmpty().toMutableList())
            holder.binding.recyclerView.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

            holder.binding.numberFont.numberText = item.rewardAchieve.toString()
            val numBitmap: Bitmap =
                BitmapFactory.decodeResource(context.resources, R.drawable.num_font_task)
            holder.binding.numberFont.numberBitmap = numBitmap

            // Statuses 0, 1, 2 and 4 each set the image, label and stroke color; any other value,
            // such as 3, leaves these views unchanged.
            if (item.status == 0) {
                holder.binding.tvStatus.setImageResource(R.drawable.icon_btn_grey_s)
                holder.binding.tvStatusName.text = "已领取"
                holder.binding.tvStatusName.strokeColor = Color.parseColor("#FF676767")
            }else if (item.status == 1) {
                holder.binding.tvStatus.setImageResource(R.drawable.icon_btn_z_s)
                holder.binding.tvStatusName.text = "领取"
                holder.binding.tvStatusName.strokeColor = Color.parseColor("#FF9321CD")
            } else if (item.status == 2) {
                holder.binding.tvStatus.setImageResource(R.drawable.icon_btn_l_s)
                holder.binding.tvStatusName.text = "前往"
                holder.binding.tvStatusName.strokeColor = Color.parseColor("#FF007B9E")
            }else if(item.status == 4){
                holder.binding.tvStatus.setImageResource(R.drawable.icon_btn_grey_s)
                // The label includes beginVip, so a beginVip of 3 reads "V3" followed by the fixed
                // suffix.
                holder.binding.tvStatusName.text = "V${item.beginVip}解锁"
                holder.binding.tvStatusName.strokeColor = Color.parseColor("#FF676767")
            }
        }
    }
}
