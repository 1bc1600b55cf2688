/*
 * Binds one title tab per day. The selected tab gets #74350f text and sevenDayFrame, and every
 * other tab gets #05295A text and sevenDayFrame2, so exactly one of the two frames shows per row.
 * A locked day shows the mask. hasGet is passed to WatermarkUtils with the common_hd drawable, a
 * 12 dp size and 8 dp padding on both sides.
 */
package com.activity.sevenday.adapter

import android.graphics.Color
import android.view.View
import com.common.utils.DensityUtils
import com.common.utils.WatermarkUtils
import com.data.response.SevenDay
import com.game.activity.R
import com.game.activity.databinding.ItemSevenDayTitleBinding
import com.gz.common.ui.binding.BaseBindingSelectAdapter
import com.gz.common.ui.binding.viewholder.VBViewHolder

class SevenDayTitleAdapter(data: List<SevenDay<*>>  = mutableListOf())
    : BaseBindingSelectAdapter<SevenDay<*>, ItemSevenDayTitleBinding>(data) {

    override fun onBindViewHolder(holder: VBViewHolder<ItemSevenDayTitleBinding>,
                                  position: Int,
                                  item: SevenDay<*>?) {
        if(item==null)return
        holder.binding.tvDay.text=item.name
        // isSelected comes from the base select adapter, so selection changes show only after the
        // row is rebound.
        val textColor = if(isSelected(position)) "#74350f" else "#05295A"
        holder.binding.tvDay.setTextColor(Color.parseColor(textColor))
        holder.binding.sevenDayFrame.visibility=if(isSelected(position)) View.VISIBLE else View.INVISIBLE
        holder.binding.sevenDayFrame2.visibility=if(!isSelected(position)) View.VISIBLE else View.INVISIBLE

        holder.binding.maskGroup.visibility=if(item.islock) View.VISIBLE else View.INVISIBLE
        // The padding uses dpToPx and the size uses dp2px, two separate helpers.
        val padding = DensityUtils.dpToPx(8f)
        WatermarkUtils.showOverlay(
            context,
            holder.binding.root,
            item.hasGet,
            R.drawable.common_hd,
            DensityUtils.dp2px(12),
            padding,
            padding
        )
    }

}
