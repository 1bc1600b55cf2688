/*
 * Binds each DrpTime option into the same settings row used for speeds, with its VIP requirement
 * shown as the subtitle.
 */
package com.game.dialog

import android.graphics.Color
import android.view.View
import com.data.response.DrpTime
import com.gz.common.ui.binding.BaseBindingSelectAdapter
import com.gz.common.ui.binding.viewholder.VBViewHolder
import com.midalor.live.qisheng.databinding.ItemFireCannonSettingsBinding

class TimeAdapter :
    BaseBindingSelectAdapter<DrpTime, ItemFireCannonSettingsBinding>(mutableListOf()) {
    override fun onBindViewHolder(
        holder: VBViewHolder<ItemFireCannonSettingsBinding>,
        position: Int,
        item: DrpTime?
    ) {

        item ?: return

        // As in the speed list, the selection sets both the background state and the subtitle
        // colour.
        holder.binding.bg.setSelected(isSelected(position))
        // The subtitle shows only for a positive beginVip: a value of 0 hides it, and a value of 3
        // shows "VIP3+".
        holder.binding.subtitle.visibility = if (item.beginVip <= 0) View.GONE else View.VISIBLE
        holder.binding.subtitle.setTextColor(Color.parseColor(if (isSelected(position)) "#D7AFE2" else "#914EA5"))
        holder.binding.title.text = item.drpName
        holder.binding.subtitle.text = "VIP"+item.beginVip+"+"
    }
}
