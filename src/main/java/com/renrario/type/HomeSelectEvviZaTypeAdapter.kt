/*
 * Binds one tab of the home tab strip. Each TabEvviZaType item gets an icon drawable and a
 * hard-coded label from its evviZaType. The base adapter's isSelected(holder) then sets the icon's
 * selected state, the background's visibility, the label colour and a short scale pulse. The list
 * starts empty, and BaseBindingSelectAdapter holds both the items and the selection.
 */
package com.renrario.type

import android.graphics.Color
import android.view.View
import app.elvitix.TabEvviZaType
import com.gz.common.ui.binding.BaseBindingSelectAdapter
import com.gz.common.ui.binding.viewholder.VBViewHolder
import com.sybelix.config.EvviZaType
import com.yc.game.machine.R
import com.yc.game.machine.databinding.TabHomeEvviZaTypeBinding

/**
 * Tab strip adapter: each item's icon and label come from its EvviZaType, and the selection
 * state drives the background, text colour and pulse.
 */
class HomeSelectEvviZaTypeAdapter: BaseBindingSelectAdapter<TabEvviZaType, TabHomeEvviZaTypeBinding>(arrayListOf()) {
    override fun onBindViewHolder(
        holder: VBViewHolder<TabHomeEvviZaTypeBinding>,
        position: Int,
        item: TabEvviZaType?
    ) {
        // navLine depends only on position, so it is set before the null check. The first tab
        // hides it and every later tab shows it, which also resets a recycled view that came from
        // another position.
        if (position == 0){
            holder.binding.navLine.visibility = View.GONE
        } else {
            holder.binding.navLine.visibility = View.VISIBLE
        }
        if (item == null) return
        when (item.evviZaType) {
            EvviZaType.PUSHING_MACHINE -> {
                holder.binding.icon.setImageResource(R.drawable.select_btn_sy_ttl_home)
                holder.binding.word.text = "推推乐"
            }
            EvviZaType.JP_WHEEL -> {
                holder.binding.icon.setImageResource(R.drawable.select_btn_sy_jpzp_home)
                holder.binding.word.text = "JP转盘"
            }
            EvviZaType.ARCADE_HALL -> {
                holder.binding.icon.setImageResource(R.drawable.select_btn_sy_jjt_home)
                holder.binding.word.text = "街机厅"
            }
            EvviZaType.DEVIL_CITY -> {
                holder.binding.icon.setImageResource(R.drawable.select_btn_sy_mgc_home)
                holder.binding.word.text = "魔鬼城"
            }
            EvviZaType.AMUSEMENT_MACHINE -> {
                holder.binding.icon.setImageResource(R.drawable.select_btn_sy_yyj_home)
                holder.binding.word.text = "游艺机"
            }

            // CLAW_MACHINE reuses the AMUSEMENT_MACHINE icon and label, so these two tabs look
            // identical.
            EvviZaType.CLAW_MACHINE -> {
                holder.binding.icon.setImageResource(R.drawable.select_btn_sy_yyj_home)
                holder.binding.word.text = "游艺机"
            }

            EvviZaType.HOODLE_MACHINE -> {
                holder.binding.icon.setImageResource(R.drawable.select_btn_sy_dzjjon_home)
                holder.binding.word.text = "弹珠机"
            }

            EvviZaType.XIAOXIAOLE_MACHINE -> {
                holder.binding.icon.setImageResource(R.drawable.select_btn_sy_xxl_home)
                holder.binding.word.text = "消消乐"
            }
        }
        // Every selection-dependent property is written in both states because view holders are
        // recycled; leaving one out would keep the previous item's look.
        holder.binding.icon.isSelected = isSelected(holder)
        // INVISIBLE rather than GONE keeps the background's layout space, so a tab's size does not
        // change when the selection moves.
        holder.binding.bg.visibility = if (isSelected(holder)) View.VISIBLE else View.INVISIBLE
        // 0xFF9EB5D8 is a Long literal because it is larger than Int.MAX_VALUE; toInt keeps its 32
        // bits as the colour int that setTextColor expects.
        val textColor = if (isSelected(holder)) Color.WHITE else 0xFF9EB5D8.toInt()
        holder.binding.word.setTextColor(textColor)
        // The pulse scales the view to 1.1 over 100 ms, then withEndAction starts a second 100 ms
        // animation back to 1, about 200 ms in all. It replays each time a selected tab is
        // rebound.
        if (isSelected(holder)) {
            holder.binding.icon.animate()
                .scaleX(1.1f)
                .scaleY(1.1f)
                .setDuration(100)
                .withEndAction {
                    holder.binding.icon.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(100)
                        .start()
                }
                .start()
            holder.binding.bg.animate()
                .scaleX(1.1f)
                .scaleY(1.1f)
                .setDuration(100)
                .withEndAction {
                    holder.binding.bg.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(100)
                        .start()
                }
                .start()
        } else {
            // An unselected tab animates back to scale 1, which also settles a recycled view that
            // was left at 1.1 in the middle of a pulse.
            holder.binding.icon.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(100)
                .start()

            holder.binding.bg.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(100)
                .start()
        }
    }
}
