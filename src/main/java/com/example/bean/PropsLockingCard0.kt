/*
 * Describes one gadget record mapped to JSON, where Gson's SerializedName annotations bind each
 * snake_case key to a camelCase property, while bz, gxsj, lrsj and lrzh keep their key names
 * unchanged.
 */
package com.example.bean

import com.google.gson.annotations.SerializedName

/**
 * Six properties are nullable and default to null when built from Kotlin; every other one,
 * including all counts, types and identifiers, must be passed to the constructor.
 */
data class PropsLockingCard0(
    @SerializedName(value = "biggest_times") val biggestTimes: Long? = null,
    val bz: String? = null,
    @SerializedName(value = "diamond_num") val diamondNum: Long,
    @SerializedName(value = "gadgets_id") val gadgetsID: Long,
    @SerializedName(value = "gadgets_img") val gadgetsImg: String? = null,
    @SerializedName(value = "gadgets_img2") val gadgetsImg2: String? = null,
    @SerializedName(value = "gadgets_label") val gadgetsLabel: String,
    @SerializedName(value = "gadgets_name") val gadgetsName: String,
    @SerializedName(value = "gadgets_times") val gadgetsTimes: Long,
    @SerializedName(value = "gadgets_type") val gadgetsType: Long,
    val gxsj: String? = null,
    @SerializedName(value = "is_effect") val isEffect: Long,
    @SerializedName(value = "list_sort") val listSort: Long,
    val lrsj: String,
    val lrzh: String? = null,
    @SerializedName(value = "send_times") val sendTimes: Long,
    @SerializedName(value = "small_gadgets_type") val smallGadgetsType: Long,
    @SerializedName(value = "stack_num") val stackNum: Long,
    @SerializedName(value = "vip_limit") val vipLimit: Long
)
