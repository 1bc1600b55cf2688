/*
 * Binds each dress-up title row in a single-choice list. The selected row shows its background and
 * white text at the larger dimension, while the other rows hide the background and use grey text
 * at the smaller size. The title text is read from the item's data as DressUpData.
 */
package com.ui.person.dressup

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import com.common.utils.RedDotData
import com.gz.common.ui.binding.BaseBindingSelectAdapter
import com.gz.common.ui.binding.viewholder.VBViewHolder
import com.yc.home.R
import com.yc.home.databinding.ItemDressUpTitleBinding

internal class TitleSelectAdapter(data: List<RedDotData>) :
    BaseBindingSelectAdapter<RedDotData, ItemDressUpTitleBinding>(data) {
    override fun onBindViewHolder(
        holder: VBViewHolder<ItemDressUpTitleBinding>,
        position: Int, item: RedDotData?
    ) {
        if (item == null) {
            return
        }
        // INVISIBLE keeps the background's layout space, so rows do not resize when the selection
        // moves.
        holder.binding.titleBg.visibility = if (isSelected(position)) View.VISIBLE else View.INVISIBLE
        holder.binding.title.setTextColor(Color.parseColor(if (isSelected(position)) "#ffffff" else "#FFD1D1D1"))
        val pix:Int
        if (isSelected(position)){

            // This value is already in pixels, which is why setTextSize below uses
            // COMPLEX_UNIT_PX, so it is not scaled a second time.
            pix = (context.resources.getDimensionPixelSize(R.dimen.sp_14))

        }else{
            pix = (context.resources.getDimensionPixelSize(R.dimen.sp_12))
        }
        holder.binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX,pix.toFloat())
        // This throws ClassCastException if an item's data is not a DressUpData.
        holder.binding.title.text = (item.data as DressUpData).title
    }
}
