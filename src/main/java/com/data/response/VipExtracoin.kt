/*
 * Holds a member level's VIP name, picture and award cost, which Gson reads from snake_case JSON
 * keys.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

data class VipExtracoin(
    @SerializedName("member_level_id")
    val memberLevelId: Int,
    @SerializedName("vip_name")
    val vipName: String,
    @SerializedName("pic")
    val pic: String,
    @SerializedName("vip_award_cost")
    val vipAwardCost: Int
)
