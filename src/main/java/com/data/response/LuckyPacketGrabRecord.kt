/*
 * Holds one grab entry mapped from JSON by Gson. A missing key keeps its default: 0 for coin and
 * send type, and null for the rest.
 */
package com.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LuckyPacketGrabRecord(
    @SerializedName("packet_id") val packetId: String? = null,
    @SerializedName("skin_name") val skinName: String? = null,
    @SerializedName("send_type") val sendType: Int=0,
    @SerializedName("coin") val coin: Long = 0,
    @SerializedName("receive_time") val receiveTime: Long? = null
): Serializable
