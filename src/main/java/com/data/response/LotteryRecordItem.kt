/*
 * One log entry read by Gson, with each property bound to its JSON key through SerializedName.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * LotteryRecordResponse is a plain ArrayList of these entries.
 */
data class LotteryRecordItem(
    @SerializedName("log_content")
    val logContent: String,
    @SerializedName("log_id")
    val logId: String,
    @SerializedName("log_num")
    val logNum: Long,
    @SerializedName("log_operation")
    val logOperation: Int,
    @SerializedName("lrsj")
    val lrsj: String
)
