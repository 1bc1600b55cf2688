/*
 * Gson fills this award record from snake_case JSON keys, and Serializable lets Java serialization
 * write it as part of a Box.
 */
package com.example.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Award(
    @SerializedName("award_count")
    val awardCount: Int,
    @SerializedName("award_name")
    val awardName: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("image")
    val image: String
):Serializable
