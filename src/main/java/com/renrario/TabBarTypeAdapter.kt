/*
 * Binds tab-bar type items with a title and a divider line. The divider is hidden only at position
 * 0, and a null item leaves the title unchanged.
 */
package com.renrario

import android.view.View
import app.elvitix.TabBarType
import com.gz.common.ui.binding.BaseBindingSelectAdapter
import com.gz.common.ui.binding.viewholder.VBViewHolder
import com.yc.game.machine.databinding.ItemTabBarTypeBinding

class TabBarTypeAdapter(data: List<TabBarType>) :
        BaseBindingSelectAdapter<TabBarType, ItemTabBarTypeBinding>(data) {

    override fun onBindViewHolder(
        holder: VBViewHolder<ItemTabBarTypeBinding>,
        position: Int,
        item: TabBarType?
    ) {
        holder.binding.line.visibility =
            if (position == 0) View.GONE else View.VISIBLE
        item?.also { it ->
            holder.binding.title.text = it.name
        }
    }
}
