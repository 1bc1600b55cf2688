@file:JvmName("BaseBindingMultipleSelectAdapterKt")

package com.gz.common.ui.binding

/**
 * 将[Data]的集合转换为[BaseBindingMultipleSelectAdapter]需要的 [MultipleSelectData] 的列表
 *
 * @param isDefaultSelectedAll 是否默认全部选中
 * @see BaseBindingMultipleSelectAdapter
 */
fun <Data : Any> List<Data>.toMultipleSelectDataList(isDefaultSelectedAll: Boolean = false): List<MultipleSelectData<Data>> =
    this.map { MultipleSelectData(
        data = it,
        isSelected = isDefaultSelectedAll
    ) }
