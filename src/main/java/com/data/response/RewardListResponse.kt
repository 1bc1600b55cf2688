/*
 * Wraps the reward_list array, which stays null when the key is missing.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

data class RewardListResponse(
    @SerializedName("reward_list") val rewardList: List<RewardItem>?
)
