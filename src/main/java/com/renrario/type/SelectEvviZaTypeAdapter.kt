/*
 * Binds one tab of an icon-only tab strip. Each TabEvviZaType item gets a drawable from its
 * evviZaType, and the base adapter's isSelected(holder) sets the icon's selected state, the
 * background's visibility and a short scale pulse. Unlike HomeSelectEvviZaTypeAdapter there is no
 * label or text colour, and navLine is hidden at every position. The item list starts empty and is
 * managed by BaseBindingSelectAdapter.
 */
package com.renrario.type

import android.view.View
import app.elvitix.TabEvviZaType
import com.gz.common.ui.binding.BaseBindingSelectAdapter
import com.gz.common.ui.binding.viewholder.VBViewHolder
import com.sybelix.config.EvviZaType
import com.yc.game.machine.R
import com.yc.game.machine.databinding.TabEvviZaTypeBinding

class SelectEvviZaTypeAdapter : BaseBindingSelectAdapter<TabEvviZaType, TabEvviZaTypeBinding>(arrayListOf()) {

    override fun onBindViewHolder(
        holder: VBViewHolder<TabEvviZaTypeBinding>,
        position: Int,
        item: TabEvviZaType?
    ) {
        if (position == 0){
            holder.binding.navLine.visibility = View.GONE
        } else {
            holder.binding.navLine.visibility = View.GONE
        }
        // A null item still gets its navLine set but skips the icon and all selection styling.
        if (item == null) return
        when (item.evviZaType) {
            EvviZaType.PUSHING_MACHINE -> {
                holder.binding.icon.setImageResource(R.drawable.select_btn_sy_ttl)
            }
            EvviZaType.JP_WHEEL -> {
                holder.binding.icon.setImageResource(R.drawable.select_btn_sy_jpzp)
            }
            EvviZaType.ARCADE_HALL -> {
                holder.binding.icon.setImageResource(R.drawable.select_btn_sy_jjt)
            }
            EvviZaType.DEVIL_CITY -> {
                holder.binding.icon.setImageResource(R.drawable.select_btn_sy_mgc)
            }
            EvviZaType.AMUSEMENT_MACHINE -> {
                holder.binding.icon.setImageResource(R.drawable.select_btn_sy_yyj)
            }

            // CLAW_MACHINE shares the AMUSEMENT_MACHINE drawable, so the two tabs show the same
            // icon.
            EvviZaType.CLAW_MACHINE -> {
                holder.binding.icon.setImageResource(R.drawable.select_btn_sy_yyj)
            }

            EvviZaType.HOODLE_MACHINE -> {
                holder.binding.icon.setImageResource(R.drawable.select_btn_sy_dzjjon)
            }

            EvviZaType.XIAOXIAOLE_MACHINE -> {
                holder.binding.icon.setImageResource(R.drawable.select_btn_sy_xxl)
            }
        }
        // Both selection states write the same set of properties because holders are recycled; a
        // property left unwritten would keep the look of the item previously bound there.
        holder.binding.icon.isSelected = isSelected(holder)
        // INVISIBLE keeps the background's layout space, so the tab keeps its size whether or not
        // it is selected.
        holder.binding.bg.visibility = if (isSelected(holder)) View.VISIBLE else View.INVISIBLE
        // The icon and background each grow to 1.1 over 100 ms, then withEndAction runs a 100 ms
        // return to 1. The whole pulse replays on every rebind of the selected tab.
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
            // Returning to scale 1 also settles a recycled view that was caught at 1.1 in the
            // middle of a pulse.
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
