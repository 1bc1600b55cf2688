/*
 * Gson model of one task; id, type, name and status have no annotation, so their JSON keys match
 * the property names.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

data class DailyTask(
    @SerializedName("award_left")
    val awardLeft: Int,
    @SerializedName("award_right")
    val awardRight: Int,
    @SerializedName("award_list")
    val awardList: List<SevenDayAward>,
    val id: Int,
    val type: Int,
    val name: String,
    val status: Int
)
