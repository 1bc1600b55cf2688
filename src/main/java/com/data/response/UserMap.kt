/*
 * Holds one user's record parsed from JSON by Gson: level standing, progress toward the next
 * level, cost totals and profile fields, with nearly every property bound to a snake_case key.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * Every property except ticketCost names its JSON key explicitly; ticketCost has no annotation, so
 * Gson reads it under its instance's naming policy, which by default is the property name
 * ticketCost itself.
 */
data class UserMap(
                   @SerializedName("channel_id") val channelId: Int,
                   @SerializedName("is_max_level") val isMaxLevel: Int,
                   @SerializedName("member_cumulative_value") val memberCumulativeValue: Double,
                   @SerializedName("member_level_name") val memberLevelName: String,
                   @SerializedName("member_level_num") val memberLevelNum: Int,
                   @SerializedName("next_level_difference") val nextLevelDifference: Double,
                   @SerializedName("next_level_name") val nextLevelName: String,
                   @SerializedName("next_progress") val nextProgress: Int,
                   val ticketCost: String,
                   @SerializedName("user_code") val userCode: String,
                   @SerializedName("user_cost") val userCost: Long,
                   @SerializedName("user_id") val userId: Int,
                   @SerializedName("user_img") val userImg: String,
                   @SerializedName("user_is_hide") val userIsHide: String,
                   @SerializedName("user_is_hide_vip") val userIsHideVip: String,
                   @SerializedName("user_nickname") val userNickname: String
)
