/*
 * Gson model of one seven-day reward: its count, name, type, and an optional image, gadget id and
 * validity days.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * The nullable fields may be missing from the JSON.
 */
data class SevenDayReward(
    @SerializedName("award_count")
    val awardCount: Int,
    @SerializedName("award_name")
    val awardName: String,
    @SerializedName("award_type")
    val awardType: Int,
    @SerializedName("image")
    val image: String?,
    @SerializedName("util_game_gadgets_id")
    val utilGameGadgetsId: Int?, // 可为 null
    @SerializedName("validity_days")
    val validityDays: Int? // 可为 null
)
