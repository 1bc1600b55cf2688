/*
 * Gson-mapped record whose snake_case JSON keys are bound to camelCase properties through
 * SerializedName.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * Unannotated properties read identically named keys; the Any? fields take any JSON value, with
 * numbers arriving as Double.
 */
data class DrpTime(
    @SerializedName("begin_vip")
    val beginVip: Int,
    val bz: String?,
    @SerializedName("drp_name")
    val drpName: String,
    @SerializedName("drp_time")
    val drpTime: Int,
    @SerializedName("end_vip")
    val endVip: Int,
    val gxsj: Any?,
    val id: Int,
    val lrsj: Any?,
    val lrzh: Any?,
    @SerializedName("member_level_num")
    val memberLevelNum: Int,
    val sort: Int,
    val status: Int,
    val zt: Int
)
