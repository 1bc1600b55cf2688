/*
 * Gson builds a box record, including its nested awardList of Award objects, from the JSON keys
 * each @SerializedName names.
 */
package com.example.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializing a Box also writes every Award in awardList, so Award must stay Serializable.
 */
data class Box(
    @SerializedName("awardList")
    val awardList: List<Award>,
    @SerializedName("box_code")
    val boxCode: String,
    @SerializedName("box_name")
    val boxName: String,
    @SerializedName("box_text")
    val boxText: String,
    @SerializedName("expend")
    val expend: Int,
    @SerializedName("member_level_num")
    val memberLevelNum: Int
):Serializable
