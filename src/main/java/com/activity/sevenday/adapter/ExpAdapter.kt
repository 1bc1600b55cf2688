/*
 * Binds the daily reward nodes along an experience bar. Each node shows its required value
 * awardRight and a reward icon, plus a left segment and a right segment. Each segment is either
 * fully lit or hidden, depending on whether exrp reaches this node's awardRight or the next
 * node's. status picks the node's look: 1 shows the highlight background and 0 shows a mask.
 */
package com.activity.sevenday.adapter

import android.view.View
import com.data.response.ScheduleTask
import com.game.activity.databinding.ItemSevenDayRewardExpBinding
import com.gz.common.ui.binding.BaseBindingSelectAdapter
import com.gz.common.ui.binding.viewholder.VBViewHolder
import com.yc.screen_match.R
import app.image.ImageRequests

/**
 * 每日奖励的经验槽
 */
class  ExpAdapter(data: MutableList<ScheduleTask>  = mutableListOf())
    : BaseBindingSelectAdapter<ScheduleTask, ItemSevenDayRewardExpBinding>(data) {
    /** 当前经验 */
    private var exrp=0

    /**
     * Only stores the value, so the caller must rebind the rows to refresh the bar.
     */
    fun setExrp(exrp: Int) {
        this.exrp = exrp
    }

    /**
     * Splits the fixed bar width over the item count, capped at 7, then subtracts the gap. With 10
     * items each node still gets width/7 - gap.
     */
    private fun getItemWidth(num:Int):Int{
        val width= context.resources.getDimensionPixelSize(R.dimen.dp_255)
        val divarcar= context.resources.getDimensionPixelSize(R.dimen.dp_14)
        val tw= if(num>7) 7 else num
        return width/tw-divarcar
    }
    override fun onBindViewHolder(holder: VBViewHolder<ItemSevenDayRewardExpBinding>,
                                  position: Int,
                                  item: ScheduleTask?) {
        if(item==null)return
        val binding=holder.binding
        binding.expBg.visibility=View.VISIBLE
        binding.thumbBg.visibility=View.VISIBLE
        //计算经验条
        val params=binding.expBg.layoutParams
        // Sets the width on the background segment's existing layout params.
        val swidth=getItemWidth(items.size)
        params.width=swidth
        binding.award.text=item.awardRight.toString()
        binding.strokeText.text = ""
            // One award shows its image and count. Several show the gift package image. None load
            // an empty URL.
            if (item.awardList.size == 1) {
                val awardBean = item.awardList.first()
                ImageRequests.loadCached(context, awardBean.awardImage)
                    .into(binding.icon)
                binding.strokeText.text = awardBean.awardCount.toString()
            } else if (item.awardList.isNotEmpty()) {
                ImageRequests.loadResId(context,com.game.activity.R.mipmap.seven_day_gift_package)
                    .into(binding.icon)
            } else {
                ImageRequests.loadCached(context,  "")
                    .into(binding.icon)
            }

            binding.bgBright.visibility=if(item.status==1) View.VISIBLE else View.INVISIBLE
        // 经验槽根据当前经验点亮
        var visibility = if(item.awardRight<=exrp) View.VISIBLE else View.INVISIBLE
        binding.exp.visibility=visibility
        binding.thumb.visibility=visibility
        if(position +1 < items.size){
            val nextItem = items[position+1]
            visibility = if(nextItem.awardRight<=exrp) View.VISIBLE else View.INVISIBLE
            binding.exp2.visibility=visibility
            binding.expBg2.visibility= View.VISIBLE
        }else{
            // The last node has no following segment, so both right-hand views are hidden.
            binding.expBg2.visibility=View.INVISIBLE
            binding.exp2.visibility=View.INVISIBLE
        }
        // Status 0 shows the mask group over the node.
        visibility = if(item.status==0) View.VISIBLE else View.INVISIBLE
        binding.maskGroup.visibility=visibility
    }

}
