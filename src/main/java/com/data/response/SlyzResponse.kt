/*
 * Models a Gson-parsed challenge reply: rule text, timing, prize options, an extra multiplier and
 * challenge details. It also carries an integer that selects one of three button states.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and keys missing
 * from the JSON keep these values.
 */
data class SlyzResponse(
    @SerializedName("rule_text") val ruleText: String = "",
    @SerializedName("rest_seconds") val restSeconds: Int = 0,
    @SerializedName("duration_minutes") val durationMinutes: Long = 0L,
    @SerializedName("prize_options") val prizeOptions: List<SlyzPrizeOption> = emptyList(),
    @SerializedName("extra_multi") val extraMulti: SlyzExtraMulti = SlyzExtraMulti(),
    @SerializedName("challenge") val challenge: SlyzChallenge = SlyzChallenge(),
    @SerializedName("button_state") val buttonState: Int = BUTTON_STATE_START,
) {
    /**
     * The buttonState field is meant to hold one of these values, and it starts as
     * BUTTON_STATE_START when the key is absent.
     */
    companion object {
        /** 0=开始挑战 */
        const val BUTTON_STATE_START = 0

        /** 1=挑战中 */
        const val BUTTON_STATE_CHALLENGING = 1

        /** 2=领取奖励 */
        const val BUTTON_STATE_CLAIM = 2
    }
}
