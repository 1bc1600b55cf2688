/*
 * Gson model of a time window in milliseconds, giving start, end and remaining time, plus an
 * integer recharge count.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

data class DataAttrMap(
    @SerializedName("end_time_millis")
    val endTimeMillis: Long,
    @SerializedName("left_time_millis")
    val leftTimeMillis: Long,
    @SerializedName("recharge_num")
    val rechargeNum: Int,
    @SerializedName("start_time_millis")
    val startTimeMillis: Long
)
