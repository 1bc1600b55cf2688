/*
 * Pairs an item with mutable selected and selectable flags.
 */
package com.gz.common.ui.binding

data class MultipleSelectData<Data : Any>(
    var data: Data,//数据
    var isSelected: Boolean = false,//是否选择
    var isCanSelected: Boolean = true//是否可以选择
)
