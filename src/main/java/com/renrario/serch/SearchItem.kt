package com.renrario.serch

import com.data.response.EvviZaData

/**
 * Rows of the machine search list. ItemTypeResolver maps each kind to its row type: a stored
 * search record is a chip (TitleItem), the history title row carries the delete controls, a
 * header is a plain text row and a machine is a machine card.
 */
sealed class SearchItem {
    open class TextItem(val text: String) : SearchItem()

    class HeaderItem(text: String) : TextItem(text)

    open class TitleItem(val title: String) : SearchItem()

    class HistoryItem(@get:JvmName("getRecord") val text: String) : TitleItem(text)

    class HistoryTitleItem(val text: String) : SearchItem()

    class MachineItem(@get:JvmName("getMachineData") val machine: EvviZaData) : SearchItem()
}
