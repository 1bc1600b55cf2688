/*
 * Gson maps each snake_case JSON key onto a read-only camelCase property, with listMoney parsed as
 * a Double and listId as an Int.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so every key is expected in the payload.
 */
data class GadgetsPayItem(
    @SerializedName(value = "dfw_list_ios_id") val dfwListIosId: String,
    @SerializedName(value = "list_id") val listId: Int,
    @SerializedName(value = "list_img") val listImg: String,
    @SerializedName(value = "list_ios_id") val listIosId: String,
    @SerializedName(value = "list_money") val listMoney: Double,
    @SerializedName(value = "list_name") val listName: String,
    @SerializedName(value = "list_type") val listType: String,
)
