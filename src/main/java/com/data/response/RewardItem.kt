/*
 * A lighter reward entry with a value and a name, and an icon that may be null.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

data class RewardItem(
    @SerializedName("reward_value") val rewardValue: Int,
    @SerializedName("reward_name")  val rewardName: String,
    @SerializedName("reward_icon")  val rewardIcon: String?
)
