package com.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 发送红包响应
 */
data class LuckyPacketSendResponse(
    //红包ID
    @SerializedName("packet_id")
    val packetId: String? = null,
    //红包总金额
    @SerializedName("total_coin")
    val totalCoin: Long = 0L,
    //红包个数
    @SerializedName("count")
    val count: Int = 0,
    //过期时间
    @SerializedName("expire_time")
    val expireTime: Long? = null
) : Serializable
