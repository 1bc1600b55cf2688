/*
 * One day of a seven-day schedule, generic over its task type.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * Gson needs the full generic type, such as a TypeToken, to build the elements of tasks.
 */
data class SevenDay<T>(
    @SerializedName("day_num") val dayNum: Int,
    val hasGet: Boolean,
    val id: Int,
    val islock: Boolean,
    val lrsj: String,
    val name: String,
    val status: Int,
    val tasks: List<T>,
    val zt: Int
)
