package com.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 红包聊天内容
 */
data class LuckyPacketChatContent(
    @SerializedName("packet_id")
    val packetId: String? = null,
    @SerializedName("skin_name")
    val skinName: String? = null,
    @SerializedName("total_coin")
    val totalCoin: Long = 0,
    @SerializedName("per_coin")
    val perCoin: Long = 0,
    @SerializedName("send_type")
    val sendType: Int = 0,
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("open_time")
    val openTime: Long? = null
) : Serializable
