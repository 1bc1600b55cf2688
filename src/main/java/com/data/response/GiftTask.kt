/*
 * Describes one gift task read from JSON; @SerializedName ties the snake_case keys to camelCase
 * properties, and the unannotated properties must match their JSON keys exactly.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

data class GiftTask(
    @SerializedName("award_list") val awardList: List<SevenDayAward>,
    @SerializedName("discounts_rate") val discountsRate: String,
    val id: Int,
    val name: String,
    val price: Double,
    @SerializedName("list_type") val listType: Int,
    val state:Int,
    val status: Int,
    @SerializedName("task_type") val taskType: Int,
    @SerializedName("award_left") val awardLeft: Int,
    @SerializedName("award_right") val awardRight: Int,
    val type: Int
)
