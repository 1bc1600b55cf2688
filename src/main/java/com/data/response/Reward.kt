/*
 * Holds one reward read by Gson from JSON. Snake_case keys map to camelCase properties, and itemId
 * keeps its key as written.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * Equal field values make two rewards equal as data objects.
 */
data class Reward(
    @SerializedName("itemId") val itemId: String,
    @SerializedName("reward_icon") val rewardIcon: String,
    @SerializedName("reward_name") val rewardName: String,
    @SerializedName("reward_type") val rewardType: Int,
    @SerializedName("reward_type_name") val rewardTypeName: String,
    @SerializedName("reward_value") val rewardValue: Int
)
