package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * 表情组
 */
data class GameEmojiPack(
    @SerializedName("packId")
    val packId: Long = 0,
    @SerializedName("packName")
    val packName: String = "",
    @SerializedName("packIcon")
    val packIcon: String = "",
    @SerializedName("vipLevel")
    val vipLevel: Int = 0,
    @SerializedName("cardNum")
    val cardNum: Int = 0,
    @SerializedName("sortNo")
    val sortNo: Int = 0,
    @SerializedName("emojis")
    val emojis: List<GameEmoji> = emptyList()
)
