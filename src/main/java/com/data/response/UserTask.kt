/*
 * Holds a named task group parsed by Gson, with its status, reward time, attribute map and task
 * list.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * Each annotation repeats its property name, which fixes the JSON key against any Gson naming
 * policy.
 */
data class UserTask(
    @SerializedName("dataAttrMap")
    val dataAttrMap: DataAttrMap,
    @SerializedName("name")
    val name: String,
    @SerializedName("rewardTime")
    val rewardTime: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("task")
    val task: List<Task>
)
