/*
 * Gson model pairing an integer award with its image string.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

data class Award(
    @SerializedName("award")
    val award: Int,
    @SerializedName("image")
    val image: String
)
