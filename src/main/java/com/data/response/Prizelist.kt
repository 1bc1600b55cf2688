/*
 * Gson model for one prize entry that maps snake_case JSON keys to camelCase properties. It has no
 * defaults, so all four values are required.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

data class Prizelist(

    @SerializedName("award_count")
    val awardCount: Int,
    @SerializedName("award_name")
    val awardName: String,
    @SerializedName("award_type")
    val awardType: Int,
    @SerializedName("image")
    val image: String
)
