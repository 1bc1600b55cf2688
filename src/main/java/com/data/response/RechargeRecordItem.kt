/*
 * Holds one recharge record row parsed by Gson from the keys named in SerializedName.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * rechargeId is kept as a String, and rechargeGetNum as a Long.
 */
data class RechargeRecordItem(
    @SerializedName("lrsj")
    val lrsj: String,
    @SerializedName("recharge_content")
    val rechargeContent: String,
    @SerializedName("recharge_get_num")
    val rechargeGetNum: Long,
    @SerializedName("recharge_id")
    val rechargeId: String,
    @SerializedName("recharge_num")
    val rechargeNum: Double
)
