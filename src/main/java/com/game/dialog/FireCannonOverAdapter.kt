/*
 * Binds each DrpTime to a list row: the bz text, a VIP label built from beginVip, and one of three
 * icons picked only by the row's position, not by its data. Rows come from submitList calls in the
 * dialog.
 */
package com.game.dialog

import app.image.ImageRequests
import com.data.response.DrpTime
import com.gz.common.ui.binding.BaseBindingAdapter
import com.gz.common.ui.binding.viewholder.VBViewHolder
import com.midalor.live.qisheng.R
import com.midalor.live.qisheng.databinding.ItemFireCannonOverBinding

/**
 * Starts with an empty list until the dialog submits data.
 */
class FireCannonOverAdapter :
    BaseBindingAdapter<DrpTime, ItemFireCannonOverBinding>(ArrayList()) {

    override fun onBindViewHolder(
        holder: VBViewHolder<ItemFireCannonOverBinding>,
        position: Int,
        item: DrpTime?
    ) {
        // A null item skips binding, so a recycled holder keeps whatever it last showed.
        item?.apply {
            holder.binding.text.text = bz
            holder.binding.vipText.text = "VIP ${beginVip} 特权"
            // Cycle through three VIP icons by row position
            when (position % 3) {
                // Position 4 gives 4 % 3 = 1, so the fifth row gets the second icon.
                0 -> {
                    ImageRequests.loadResId(context, R.drawable.icon_vip1tq)
                        .into(holder.binding.icon)
                }

                1 -> {
                    ImageRequests.loadResId(context, R.drawable.icon_vip2tq)
                        .into(holder.binding.icon)
                }

                2 -> {
                    ImageRequests.loadResId(context, R.drawable.icon_vip3tq)
                        .into(holder.binding.icon)
                }
            }
        }
    }
}
