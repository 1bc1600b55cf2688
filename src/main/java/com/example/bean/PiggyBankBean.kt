/*
 * Holds a JSON payload decoded by Gson: a top-level record with a channel id, start and end time
 * strings, a rules text, a list of Detail entries and one Userinfo entry. Each @SerializedName
 * ties a property to its JSON key, so a Kotlin property can be renamed freely, but changing the
 * string breaks the mapping. The classes only carry data and check no values, so the time fields
 * stay raw strings.
 */
package com.example.bean

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals, hashCode and copy cover all six constructor properties, including
 * the nested list and Userinfo.
 */
data class PiggyBankBean(
    @SerializedName("channelId")
    val channelId: Int,
    @SerializedName("detail_list")
    val detailList: List<Detail>,
    @SerializedName("endTime")
    val endTime: String,
    @SerializedName("rulesdesc")
    val rulesdesc: String,
    @SerializedName("startTime")
    val startTime: String,
    @SerializedName("userinfo")
    val userinfo: Userinfo
) {
    /**
     * machineId and machineName are typed Any?, so Gson fills them with whatever JSON arrives,
     * such as a string, a number read as Double, a map, or null.
     */
    data class Detail(
        @SerializedName("act_reach")
        val actReach: Int,
        @SerializedName("award_num")
        val awardNum: Int,
        @SerializedName("channel_id")
        val channelId: Int,
        @SerializedName("id")
        val id: Int,
        @SerializedName("info")
        val info: String,
        @SerializedName("lrsj")
        val lrsj: String,
        @SerializedName("lv")
        val lv: Int,
        @SerializedName("machine_id")
        val machineId: Any?,
        @SerializedName("machine_name")
        val machineName: Any?,
        @SerializedName("reach")
        val reach: Int,
        @SerializedName("recordsj")
        val recordsj: String,
        @SerializedName("task_id")
        val taskId: Int,
        @SerializedName("task_type")
        val taskType: Int,
        @SerializedName("user_id")
        val userId: Int
    )

    /**
     * coinGet is Long while the other counters are Int, so only it can hold values above
     * 2147483647; a larger JSON number in an Int field makes Gson fail the parse.
     */
    data class Userinfo(
        @SerializedName("channel_id")
        val channelId: Int,
        @SerializedName("coin_get")
        val coinGet: Long,
        @SerializedName("curr_num")
        val currNum: Int,
        @SerializedName("gxsj")
        val gxsj: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("istoget")
        val istoget: Int,
        @SerializedName("list_coin_get")
        val listCoinGet: Int,
        @SerializedName("lrsj")
        val lrsj: String,
        @SerializedName("lv")
        val lv: Int,
        @SerializedName("lv_next")
        val lvNext: Int,
        @SerializedName("lvsj")
        val lvsj: String,
        @SerializedName("next_num")
        val nextNum: Int,
        @SerializedName("reach")
        val reach: Int,
        @SerializedName("recharge_num")
        val rechargeNum: Int,
        @SerializedName("user_id")
        val userId: Int,
        @SerializedName("limitnum")
        val limitNum: Int
    )
}
