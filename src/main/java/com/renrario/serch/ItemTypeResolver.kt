/*
 * Maps each search list entry to a view-type number by its subtype, and the multi-item adapter
 * uses that number to pick the binding listener registered under it.
 */
package com.renrario.serch

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.renrario.serch.SearchItem.HistoryTitleItem
import com.renrario.serch.SearchItem.MachineItem
import com.renrario.serch.SearchItem.TextItem
import com.renrario.serch.SearchItem.TitleItem
import app.elvitix.ElviTixCodes

internal class ItemTypeResolver : BaseMultiItemAdapter.OnItemViewTypeListener<SearchItem> {
    override fun onItemViewType(position: Int, data: List<SearchItem>): Int {
        val item = data[position]
        // There is no else branch, so a new SearchItem subtype needs its own number here before
        // this compiles.
        return when (item) {
            is TitleItem -> 3
            is HistoryTitleItem -> 2
            is TextItem -> 1
            is MachineItem -> ElviTixCodes.CODE_PUSH_PLAIN
        }
    }
}
