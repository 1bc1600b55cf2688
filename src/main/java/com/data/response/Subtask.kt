/*
 * Describes one Gson-mapped subtask entry with its award list, reward identifiers, level, type,
 * progress and status.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * Unlike the challenge responses, no field has a default, and awardlist is the only nullable one,
 * so callers must handle it being null.
 */
data class Subtask(
    @SerializedName("awardlist")
    val awardlist: List<Award>?,
    @SerializedName("begin_vip")
    val beginVip: Int,
    @SerializedName("parent_id")
    val parentId: Int,
    @SerializedName("progress")
    val progress: Int,
    @SerializedName("reward_achieve")
    val rewardAchieve: Int,
    @SerializedName("reward_id")
    val rewardId: Int,
    @SerializedName("reward_level")
    val rewardLevel: Int,
    @SerializedName("reward_name")
    val rewardName: String,
    @SerializedName("reward_time")
    val rewardTime: Int,
    @SerializedName("reward_type")
    val rewardType: Int,
    @SerializedName("status")
    val status: Int
)
