/*
 * Holds one membership level entry as it appears in the member centre's "head" list, with each
 * property bound by Gson to its snake_case JSON key.
 */
package com.example.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Being a data class, it compares, hashes and copies by value across all seven fields.
 */
data class Head(
    @SerializedName("member_level_id")
    val memberLevelId: Int,
    @SerializedName("member_level_logo")
    val memberLevelLogo: String,
    @SerializedName("member_level_money")
    val memberLevelMoney: Int,
    @SerializedName("member_level_name")
    val memberLevelName: String,
    @SerializedName("member_level_num")
    val memberLevelNum: Int,
    @SerializedName("member_reward_num")
    val memberRewardNum: Int,
    @SerializedName("num")
    val num: Int
)
