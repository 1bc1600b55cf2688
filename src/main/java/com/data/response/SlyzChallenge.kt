/*
 * Gson model of one challenge: its id, status, predicted and hit types, coin cost, rest and
 * remaining seconds, start and end times, and claim status.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and any key missing from the
 * JSON keeps its default here.
 */
data class SlyzChallenge(
    @SerializedName("challenge_id")
    val challengeId: Long = 0L,

    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("predict_types")
    val predictTypes: List<Int> = emptyList(),

    @SerializedName("hit_types")
    val hitTypes: List<Int> = emptyList(),

    @SerializedName("cost_coin")
    val costCoin: Long = 0L,

    @SerializedName("rest_remain_seconds")
    val restRemainSeconds: Long = 0L,

    @SerializedName("remain_seconds")
    val remainSeconds: Long = 0L,

    @SerializedName("start_time")
    val startTime: Long = 0L,

    @SerializedName("end_time")
    val endTime: Long = 0L,

    @SerializedName("claim_status")
    val claimStatus: Int = CLAIM_STATUS_NONE
) {
    companion object {
        const val STATUS_NONE = 0
        const val STATUS_RESTING = 1
        const val STATUS_CHALLENGING = 2
        const val STATUS_FINISHED = 3

        /**
         * claimStatus starts at CLAIM_STATUS_NONE when the key is absent.
         */
        const val CLAIM_STATUS_NONE = 0
        const val CLAIM_STATUS_PENDING = 1
        const val CLAIM_STATUS_CLAIMED = 2
        const val CLAIM_STATUS_MAIL_REISSUED = 3
    }
}
