/*
 * Holds one recharge option parsed by Gson, mapping each property to the JSON key in its
 * SerializedName. Flags such as is_first and isget arrive as Int rather than Boolean, and amounts
 * arrive as Double.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * Only bz is declared nullable. The vipExtracoinList key is camelCase, unlike the others, so it
 * must match the JSON spelling exactly.
 */
data class Recharge(
    @SerializedName("bz") val bz: String?,
    @SerializedName("get_times") val getTimes: Int,
    @SerializedName("is_first") val isFirst: Int,
    @SerializedName("isget") val isget: Int,
    @SerializedName("limit_times") val limitTimes: Int,
    @SerializedName("list_earnings") val listEarnings: String,
    @SerializedName("list_get_num") val listGetNum: Int,
    @SerializedName("list_id") val listId: Int,
    @SerializedName("list_img") val listImg: String,
    @SerializedName("list_label") val listLabel: String,
    @SerializedName("list_money") val listMoney: Double,
    @SerializedName("list_name") val listName: String,
    @SerializedName("list_type") val listType: String,
    @SerializedName("member_level_id") val memberLevelId: Int,
    @SerializedName("vip_name") val vipName: String,
    @SerializedName("original_money") val originalMoney: Double,
    @SerializedName("reward_time") val rewardTime: Int,
    @SerializedName("vip_award_cost") val vipAwardCost: Int,
    @SerializedName("vipExtracoinList") val vipExtracoinList: List<VipExtracoin>,
)
