package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * 表情项
 */
data class GameEmoji(
    @SerializedName("bulletId")
    val bulletId: Long = 0,
    @SerializedName("content")
    val content: String = "",
    @SerializedName("gadgetsImg")
    val gadgetsImg: String = "",
    @SerializedName("gadgetsImgWidth")
    val gadgetsImgWidth: Int = 0,
    @SerializedName("gadgetsImgHeight")
    val gadgetsImgHeight: Int = 0,
    @SerializedName("sortNo")
    val sortNo: Int = 0
) {
    /** 转换为 GameBullet */
    fun toGameBullet(pack: GameEmojiPack): GameBullet {
        // Emojis are stored as GameBullet with type 2. Pack fields come from the passed
        // pack, not this emoji, and sortNo and image width and height are dropped.
        return GameBullet(
            id = bulletId,
            type = 2,
            content = content,
            voiceSubtitlesPath = gadgetsImg,
            packId = pack.packId,
            packName = pack.packName,
            packVipLevel = pack.vipLevel,
            packCardNum = pack.cardNum
        )
    }
}
