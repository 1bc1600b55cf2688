/*
 * Gson maps keys that match the property names; voiceSubtitlesPath and the pack fields are mutable
 * and nullable, so they can be set after parsing.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, which lets Gson leave
 * absent keys at 0, "" or null.
 */
data class GameBullet(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("content")
    val content: String = "",
    @SerializedName("voiceSubtitlesPath")
    var voiceSubtitlesPath: String? = null,
    @SerializedName("packId")
    var packId: Long? = null,
    @SerializedName("packName")
    var packName: String? = null,
    @SerializedName("packVipLevel")
    var packVipLevel: Int? = null,
    @SerializedName("packCardNum")
    var packCardNum: Int? = null,
    @SerializedName("vipLevel")
    val vipLevel: Int = 0,
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("limitedEditionType")
    val limitedEditionType: Int? = null,
    @SerializedName("limitedEditionSize")
    val limitedEditionSize: Int? = null,
    @SerializedName("bulletScreenRestriction")
    val bulletScreenRestriction: Int = 0,
    @SerializedName("createTime")
    val createTime: Long = 0,
)
