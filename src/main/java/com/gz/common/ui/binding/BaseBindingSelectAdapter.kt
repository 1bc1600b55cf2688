/*
 * Adds single selection to a binding adapter by tracking one selected position, which starts at 0,
 * or at -1 (nothing selected) when isDefaultSelected is false.
 */
package com.gz.common.ui.binding

import android.annotation.SuppressLint
import androidx.viewbinding.ViewBinding
import com.gz.common.ui.binding.viewholder.VBViewHolder

/**
 * 可单选的 BaseBindingAdapter 基类.
 */
abstract class BaseBindingSelectAdapter<T : Any, VB : ViewBinding> @JvmOverloads constructor(
    data: List<T>,
    val isDefaultSelected: Boolean = true
) : BaseBindingAdapter<T, VB>(data) {

    var selectedPosition: Int = 0
        private set

    init {
        if (!isDefaultSelected) selectedPosition = -1
    }

    fun isSelected(position: Int) = selectedPosition == position
    fun isSelected(holder: VBViewHolder<VB>) = selectedPosition == holder.bindingAdapterPosition
    fun getSelectedItem(): T? = if (selectedPosition < 0) null else getItem(selectedPosition)
    @SuppressLint("NotifyDataSetChanged")
    fun selected(position: Int) {
        // Any position is stored as given, and the whole list is redrawn so that both the old and
        // the new row rebind.
        selectedPosition = position
        notifyDataSetChanged()
    }

}
