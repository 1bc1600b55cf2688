/*
 * Holds one marble record entry as Gson reads it from JSON, with each property bound to its
 * snake_case key through @SerializedName.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * All IDs arrive as strings except userId, which is an Int.
 */
data class MarbleRecord(
    @SerializedName("card_reward") val cardReward: Int,
    @SerializedName("lrsj") val lrsj: String,
    @SerializedName("machine_id") val machineId: String,
    @SerializedName("marble_reward") val marbleReward: Int,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("user_img") val userImg: String,
    @SerializedName("user_nickname") val userNickname: String,
    @SerializedName("win_count") val winCount: Int,
    @SerializedName("win_log_id") val winLogId: String
)
