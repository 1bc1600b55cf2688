/*
 * One scheduled task read from JSON, carrying its SevenDayAward list.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, so equality is by identity, not fields.
 */
class ScheduleTask(
    @SerializedName("award_left") val awardLeft: Int,
    @SerializedName("award_list") val awardList: List<SevenDayAward>,
    @SerializedName("award_right") val awardRight: Int,
    val id: Int,
    val name: String,
    val status: Int,
)
