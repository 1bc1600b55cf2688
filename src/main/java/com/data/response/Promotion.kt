/*
 * Holds one promotion record as Gson reads it from JSON. Each @SerializedName gives the exact JSON
 * key for its property, so a property can be renamed without changing the mapping, but editing a
 * key string changes which JSON field fills it.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any? take whatever JSON value arrives, which Gson turns into a String, a Double
 * for any number, a List or a map. When a key is missing, its Int field gets 0 and its String
 * field is left null despite the non-null type.
 */
data class Promotion(
    @SerializedName("award")
    val award: Any?,
    @SerializedName("bz")
    val bz: String,
    @SerializedName("channelId")
    val channelId: Any?,
    @SerializedName("endTime")
    val endTime: String,
    @SerializedName("expend")
    val expend: Any?,
    @SerializedName("extend")
    val extend: String,
    @SerializedName("firstMemberLevelNum")
    val firstMemberLevelNum: Any?,
    @SerializedName("fourthlyMemberLevelNum")
    val fourthlyMemberLevelNum: Any?,
    @SerializedName("getAwardEndTime")
    val getAwardEndTime: Any?,
    @SerializedName("getAwardStartTime")
    val getAwardStartTime: Any?,
    @SerializedName("gxsj")
    val gxsj: String,
    @SerializedName("image")
    val image: Any?,
    @SerializedName("lrsj")
    val lrsj: String,
    @SerializedName("lrzh")
    val lrzh: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("openingPeriod")
    val openingPeriod: Any?,
    @SerializedName("participateLimit")
    val participateLimit: Any?,
    @SerializedName("phaseNum")
    val phaseNum: Int,
    @SerializedName("promotionCode")
    val promotionCode: Any?,
    @SerializedName("promotionId")
    val promotionId: Int,
    @SerializedName("ruleText")
    val ruleText: String,
    @SerializedName("startTime")
    val startTime: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("type")
    val type: Int,
    @SerializedName("zt")
    val zt: Int
)
