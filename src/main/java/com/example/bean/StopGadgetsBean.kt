/*
 * Holds the single left_time integer that Gson reads from JSON.
 */
package com.example.bean

import com.google.gson.annotations.SerializedName

data class StopGadgetsBean(
    @SerializedName("left_time")
    val leftTime: Int
)
