/*
 * Maps the packet_id, coin and remain_count JSON keys to properties. A missing key keeps its
 * default of null or 0.
 */
package com.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LuckyPacketGrabResponse(
    @SerializedName("packet_id") val packetId: String?=null,
    @SerializedName("coin") val coin: Long=0,
    @SerializedName("remain_count") val remainCount: Int=0
): Serializable
