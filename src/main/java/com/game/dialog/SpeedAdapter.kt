/*
 * Binds each DrpSpeed option into a settings row, using drpName as the title and bz as the
 * subtitle.
 */
package com.game.dialog

import android.graphics.Color
import com.data.response.DrpSpeed
import com.gz.common.ui.binding.BaseBindingSelectAdapter
import com.gz.common.ui.binding.viewholder.VBViewHolder
import com.midalor.live.qisheng.databinding.ItemFireCannonSettingsBinding

class SpeedAdapter :
    BaseBindingSelectAdapter<DrpSpeed, ItemFireCannonSettingsBinding>(mutableListOf()) {
    override fun onBindViewHolder(
        holder: VBViewHolder<ItemFireCannonSettingsBinding>,
        position: Int,
        item: DrpSpeed?
    ) {
        item ?: return

        // The selection drives both the background's selected state and the subtitle colour, so
        // both change whenever a row is rebound after the selection moves.
        holder.binding.bg.setSelected(isSelected(position))
        holder.binding.subtitle.setTextColor(Color.parseColor(if (isSelected(position)) "#D7AFE2" else "#914EA5"))
        holder.binding.title.text = item.drpName
        holder.binding.subtitle.text = item.bz
    }
}
