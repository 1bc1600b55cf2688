package com.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// --- My packets ---
data class LuckyPacketMyResponse(
    @SerializedName("sent_list") val sentList: List<LuckyPacketItem>? = null,
    @SerializedName("sent_total") val sentTotal: Long = 0,
    @SerializedName("grab_list") val grabList: List<LuckyPacketGrabRecord>? = null,
    @SerializedName("grab_total") val grabTotal: Long = 0
) : Serializable
