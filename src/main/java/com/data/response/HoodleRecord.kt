/*
 * Holds one log entry read from JSON, with each camelCase property bound to its snake_case key.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

data class HoodleRecord(
    @SerializedName("log_content") val logContent: String,
    @SerializedName("log_id") val logId: String,
    @SerializedName("log_num") val logNum: Int,
    @SerializedName("log_operation") val logOperation: Int,
    @SerializedName("lrsj") val lrsj: String
)
