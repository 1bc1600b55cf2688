/*
 * Holds one member-level record parsed by Gson from a JSON response, with nested lists of
 * MemberAwards and MemberData. Properties marked with SerializedName read snake_case JSON keys,
 * while the rest read keys identical to their property names.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection and skips Kotlin's null checks, so a property declared
 * non-null can still hold null if its key is missing from the JSON. The properties typed Any? take
 * whatever JSON shape arrives, such as maps, lists, strings or Double numbers. As a data class,
 * equals and copy compare and copy every listed property.
 */
data class MemberItem(
    val awardsList: List<MemberAwards>,
    val bz: String,
    @SerializedName("channel_ids2")
    val channelIds2: String,
    @SerializedName("channel_ids3")
    val channelIds3: String?,
    val cpbl: String,
    val cqg: String,
    @SerializedName("cqg_describe")
    val cqgDescribe: String,
    val drp: String,
    val dsfl: String,
    @SerializedName("dsfl_describe")
    val dsflDescribe: String,
    val earningsList: List<MemberData>,
    val functionsList: List<MemberData>,
    val gxsj: String,
    val jjj: String,
    @SerializedName("level_difference")
    val levelDifference: Double,
    @SerializedName("level_rules")
    val levelRules: String,
    val lrsj: String,
    val lrzh: String?,
    @SerializedName("machine_favorite_limit")
    val machineFavoriteLimit: Int,
    @SerializedName("machine_leisure_warn_limit")
    val machineLeisureWarnLimit: Int,
    @SerializedName("member_extra")
    val memberExtra: Any?,
    @SerializedName("member_level_id")
    val memberLevelId: Int,
    @SerializedName("member_level_logo")
    val memberLevelLogo: String,
    @SerializedName("member_level_logo2")
    val memberLevelLogo2: String,
    @SerializedName("member_level_logo3")
    val memberLevelLogo3: String,
    @SerializedName("member_level_money")
    val memberLevelMoney: Int,
    @SerializedName("member_level_name")
    val memberLevelName: String,
    @SerializedName("member_level_num")
    val memberLevelNum: Int,
    @SerializedName("member_quicken")
    val memberQuicken: Any?,
    @SerializedName("member_reward_num")
    val memberRewardNum: Int,
    val pic: String,
    val pic2: String?,
    val pic3: Any?,
    val progress: Int,
    val qd: String,
    @SerializedName("recharge_extra_ratio")
    val rechargeExtraRatio: Int,
    @SerializedName("recharge_gift_num")
    val rechargeGiftNum: Double,
    val sj: String,
    @SerializedName("sj_describe")
    val sjDescribe: String,
    @SerializedName("ticket_convert_ratio")
    val ticketConvertRatio: Double,
    @SerializedName("watch_times")
    val watchTimes: Int,
    @SerializedName("watch_type")
    val watchType: Int,
    val zkyk: String,
    val zt: Int
)
