package com.gz.common.ui.binding

import android.annotation.SuppressLint
import androidx.viewbinding.ViewBinding

/**
 * 可多选批量操作的 BaseBindingAdapter 基类.
 */
abstract class BaseBindingMultipleSelectAdapter<T : Any, VB : ViewBinding> @JvmOverloads constructor(
    data: List<T>,
    val isDefaultSelectedAll: Boolean = false
) : BaseBindingAdapter<MultipleSelectData<T>, VB>(
    data = data.toMultipleSelectDataList(
        isDefaultSelectedAll = isDefaultSelectedAll
    )
) {

    /**
     * Gets selected all.
     * 可选数据中没有任何一项的选中状态等于 [isSelected] 时返回 true
     *
     * @param isSelected the selected
     * @return the selected all
     */
    @JvmOverloads
    fun isSelectedAll(isSelected: Boolean = true) : Boolean {
        // Only items with isCanSelected count; with none selectable this returns true whatever
        // isSelected is.
        val canSelectedData = items.filter { it.isCanSelected } //筛选可选的数据
        if (canSelectedData.isEmpty()) return true
        return !canSelectedData.any { it.isSelected == isSelected }
    }

    /**
     * Gets selected items.
     *
     * @return the selected items
     */
    fun getSelectedItems(): List<MultipleSelectData<T>> {
        // An item flagged selected but not selectable is left out, so a default select-all never
        // returns disabled items here.
        val selectedItems = items.filter { it.isCanSelected }.filter { it.isSelected }
        return selectedItems
    }

    /**
     * Gets can selected items.
     *
     * @param isCanSelected the selected
     *
     * @return the can selected items
     */
    @JvmOverloads
    fun getCanSelectedItems(isCanSelected: Boolean = true): List<MultipleSelectData<T>> {
        val canSelectedItems = items.filter { it.isCanSelected == isCanSelected }
        return canSelectedItems
    }

    /**
     * Selected all.
     * 批量选中或者反选
     * @param isSelected the selected
     */
    @SuppressLint("NotifyDataSetChanged")
    @JvmOverloads
    fun selectedAll(isSelected: Boolean = true)
    {
        // Items that cannot be selected keep their current flag, even when it differs from
        // isSelected.
        items.filter { it.isCanSelected }.forEach { it.isSelected = isSelected }
        // Every selectable row may change, so the whole list is redrawn.
        notifyDataSetChanged()
    }

    /**
     * Selected data.
     * 选中或者反选单项
     * @param position the position
     * @param isSelected the selected
     */
    @SuppressLint("NotifyDataSetChanged")
    @JvmOverloads
    fun selected(position: Int, isSelected: Boolean = true) {
        val item = getItem(position)
        // A null item (position out of range) and a disabled item are both ignored without
        // notifying.
        if (item == null || !item.isCanSelected) return //禁用的或者为null，忽略
        item.isSelected = isSelected
        notifyDataSetChanged()
    }

    fun isSelected(position: Int) = getItem(position)?.let {
        // A disabled item always reads as unselected, even if its own flag is true.
        if (!it.isCanSelected) false else it.isSelected
    } ?: false

}
