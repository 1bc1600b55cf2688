/*
 * Holds the Gson-mapped reply to starting a challenge: its id, status, second counts, timestamps
 * and coin amounts.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * All fields default to zero, so any key absent from the JSON reads as 0.
 */
data class SlyzStartResponse(
    @SerializedName("challenge_id") val challengeId: Long = 0L,
    @SerializedName("status") val status: Int = 0,
    @SerializedName("rest_seconds") val restSeconds: Long = 0L,
    @SerializedName("remain_seconds") val remainSeconds: Long = 0L,
    @SerializedName("start_time") val startTime: Long = 0L,
    @SerializedName("end_time") val endTime: Long = 0L,
    @SerializedName("cost_coin") val costCoin: Long = 0L,
    @SerializedName("user_coin") val userCoin: Long = 0L,
)
