/*
 * Supplies a background strip that repeats without end. The item count is fixed at Int.MAX_VALUE,
 * so the list never runs out of rows. Each row's image comes from the list style, the tab's
 * machine type and whether the row is first.
 */
package com.renrario.type

import com.gz.common.ui.binding.BaseBindingAdapter
import com.gz.common.ui.binding.viewholder.VBViewHolder
import com.sybelix.config.EvviZaType
import com.yc.game.machine.R
import com.yc.game.machine.databinding.ItemBackgroundBinding
import model.ListStyle
import app.elvitix.TabEvviZaType

class BackgroundAdapter : BaseBindingAdapter<Any, ItemBackgroundBinding>(mutableListOf()) {


    /**
     * Callers set these two fields. Because they are read only while binding, a change shows only
     * after rows are rebound.
     */
    var machineListStyle: ListStyle = ListStyle.MachineStyle
    var tabEvviZaType: TabEvviZaType = TabEvviZaType(
        EvviZaType.PUSHING_MACHINE, "", ""
    )


    /**
     * The item is never read. The image depends only on machineListStyle, tabEvviZaType and
     * position.
     */
    override fun onBindViewHolder(holder: VBViewHolder<ItemBackgroundBinding>, position: Int, item: Any?) {
        when (machineListStyle) {
            ListStyle.CardStyle -> {
                holder.binding.bg.setImageResource(R.drawable.icon_game_list_bg)
            }
            ListStyle.MachineStyle -> {
                // In machine style only row 0 differs: hoodle tabs get hoodle_game_list_bg, and
                // every other tab type gets icon_bg_lb. Rows 1 and up use the same image as card
                // style.
                if (position == 0) {
                    when (tabEvviZaType.evviZaType) {

                        EvviZaType.HOODLE_MACHINE -> {
                            holder.binding.bg.setImageResource(R.drawable.hoodle_game_list_bg)
                        }
                        else -> {
                            holder.binding.bg.setImageResource(R.drawable.icon_bg_lb)
                        }
                    }

                } else {
                    holder.binding.bg.setImageResource(R.drawable.icon_game_list_bg)
                }
            }
        }
    }


    // 背景无限重复，条目数取最大值
    override fun getItemCount(items: List<Any>): Int = Int.MAX_VALUE

}
