/*
 * Gson reads the JSON "list_get_num" integer into listGetNum during parsing.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

data class FreeReliefGifResponse(
    @SerializedName(value = "list_get_num") val listGetNum: Int,
)
