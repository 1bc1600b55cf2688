package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * 游戏弹幕列表
 */
data class GameBulletListResponse(
    @SerializedName("emojiConfigs")
    val emojiConfigs: List<GameEmojiPack> = emptyList(),
    @SerializedName("textConfigs")
    val textConfigs: List<GameBullet> = emptyList()
)
