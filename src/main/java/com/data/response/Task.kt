/*
 * Gson-mapped task record whose childnodes list holds further Task objects, so one response can
 * carry a whole task tree, with parentId kept on each node.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * Only awardlist, childnodes and rewardUrl are typed nullable, so walking the tree must null-check
 * childnodes at every node before recursing.
 */
data class Task(
    @SerializedName("awardlist")
    val awardlist: List<Award>?,
    @SerializedName("begin_vip")
    val beginVip: Int,
    @SerializedName("childnodes")
    val childnodes: List<Task>?,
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
    @SerializedName("main_reward_name")
    val mainRewardName: String,
    @SerializedName("reward_time")
    val rewardTime: Int,
    @SerializedName("reward_type")
    val rewardType: Int,
    @SerializedName("reward_url")
    val rewardUrl: String?,
    @SerializedName("status")
    val status: Int,
    @SerializedName("parent_id")
    val parentId: Int
)
