/*
 * One reward entry mapped by Gson; id defaults to -1 when a Kotlin caller constructs it without
 * one.
 */
package com.example.bean

import com.google.gson.annotations.SerializedName

data class SupplyTaskRewardItem(
    @SerializedName("image")
    val image: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("num")
    val num: Int,
    @SerializedName("id")
    val id: Int=-1
)
