/*
 * Wraps the JSON "list" array of coin intervals for Gson.
 */
package com.sybelix.bean

import com.google.gson.annotations.SerializedName

data class MachineCoinIntervalData(
    @SerializedName("list")
    val list: List<MachineCoinInterval>
)
