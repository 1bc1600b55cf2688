/*
 * One chat entry: sender details, message content and time, and optional machine and bubble image
 * links. Every parameter has a default, so Kotlin also generates a no-arg constructor, which Gson
 * uses. Keys missing from the JSON keep these defaults, and the nullable ones stay null.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

data class GameRoomChitchatMessage(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("userId")
    val userId: String = "",
    @SerializedName("userNickname")
    val userNickname: String = "",
    @SerializedName("userImg")
    val userImg: String = "",
    @SerializedName("avatarFrame")
    val avatarFrame: String = "",
    @SerializedName("memberLevelName")
    val memberLevelName: String = "",
    @SerializedName("bulletId")
    val bulletId: Int = 0,
    @SerializedName("bulletType")
    val bulletType: Int = 0,
    @SerializedName("content")
    val content: String = "",
    @SerializedName("voiceSubtitlesPath")
    val voiceSubtitlesPath: String? = null,
    @SerializedName("createTime")
    val createTime: Long = 0,
    @SerializedName("machineName")
    val machineName: String? = null,
    @SerializedName("machineLogo")
    val machineLogo: String? = null,
    @SerializedName("machineId")
    val machineId: String? = null,
    @SerializedName("bubbleUrl")
    val bubbleUrl: String? = null,
    @SerializedName("bubbleMirrorUrl")
    val bubbleMirrorUrl: String? = null
)
