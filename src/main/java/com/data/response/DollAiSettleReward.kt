/*
 * Describes one reward in a settlement reply: a type code, an amount, display names and an icon
 * string, each read from its snake_case JSON key.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

data class DollAiSettleReward(
    @SerializedName("reward_type") val rewardType: Int = 0,
    @SerializedName("reward_value") val rewardValue: Long = 0,
    @SerializedName("reward_type_name") val rewardTypeName: String = "",
    @SerializedName("reward_name") val rewardName: String = "",
    @SerializedName("reward_icon") val rewardIcon: String = "",
)
