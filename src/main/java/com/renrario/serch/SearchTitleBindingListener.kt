/*
 * Binds text rows, which are view type 1 in SearchMachineBindingAdapter, by showing a TextItem's
 * text in tvText. Any other item type leaves the row unchanged.
 */
package com.renrario.serch

import com.gz.common.ui.binding.OnMultiItemBindingAdapterListener
import com.gz.common.ui.binding.viewholder.VBViewHolder
import com.renrario.serch.SearchItem.TextItem
import com.yc.game.machine.databinding.TtlAdapterEvviZaSerchTitleBinding

class SearchTitleBindingListener :
    OnMultiItemBindingAdapterListener<SearchItem, TtlAdapterEvviZaSerchTitleBinding>() {
    override fun onBind(
        holder: VBViewHolder<TtlAdapterEvviZaSerchTitleBinding>,
        position: Int,
        item: SearchItem?
    ) {
        if (item is TextItem) {
            holder.binding.tvText.setText(item.text)
        }
    }
}
