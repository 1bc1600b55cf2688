/*
 * Binds VIP bonus rows: each row shows the VIP level picture and its extra coin amount on a
 * striped background.
 */
package com.gz.common.ui.dialog.reliefGift

import android.graphics.Color
import com.bumptech.glide.Glide
import com.data.response.VipExtracoin
import com.gz.common.databinding.ItemReliefGiftDetailsBinding
import com.gz.common.ui.binding.BaseBindingAdapter
import com.gz.common.ui.binding.viewholder.VBViewHolder

class ReliefGiftDetailsAdapter(data: MutableList<VipExtracoin>) : BaseBindingAdapter<VipExtracoin, ItemReliefGiftDetailsBinding>(data) {
    override fun onBindViewHolder(holder: VBViewHolder<ItemReliefGiftDetailsBinding>, position: Int, item: VipExtracoin?) {
        item ?: return
        // Even positions, starting at 0, get the dark stripe and odd ones are transparent. Both
        // views share the color so the row reads as one band.
        val color = if (position % 2 == 1) Color.TRANSPARENT else 0xFF242073.toInt()
        holder.binding.vipImage.setBackgroundColor(color)
        holder.binding.titleRelief.setBackgroundColor(color)
        Glide.with(context).load(item.pic).into(holder.binding.vipImage)
        holder.binding.titleRelief.text = "${item.vipAwardCost}"
    }
}
