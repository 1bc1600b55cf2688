/*
 * One task entry mapped by Gson from JSON: its id, Int award, image, task_name, the zt string and
 * its Long start and end times.
 */
package com.example.bean

import com.google.gson.annotations.SerializedName

data class Task(
    @SerializedName("award")
    val award: Int,
    @SerializedName("end_time")
    val endTime: Long,
    @SerializedName("id")
    val id: Int,
    @SerializedName("image")
    val image: String,
    @SerializedName("start_time")
    val startTime: Long,
    @SerializedName("task_name")
    val taskName: String,
    @SerializedName("zt")
    val zt: String
)
