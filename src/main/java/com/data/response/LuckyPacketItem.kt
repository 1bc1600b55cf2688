/*
 * Holds one lucky packet as Gson decodes it from JSON, with each property bound to its snake_case
 * key through @SerializedName. The list response and the my-packets response both use it as their
 * element type. Serializable lets a whole instance be passed around as one object.
 */
package com.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so a key missing from the JSON leaves null for strings and times.
 * It leaves zero for counts, coin amounts and the Int-coded fields such as status and isGrabbed.
 */
data class LuckyPacketItem(
    @SerializedName("packet_id")
    val packetId: String? = null,
    @SerializedName("skin_name")
    val skinName: String? = null,
    @SerializedName("send_type")
    val sendType: Int = 0,
    @SerializedName("send_nickname")
    val sendNickname: String? = null,
    @SerializedName("total_coin")
    val totalCoin: Long = 0,
    @SerializedName("total_count")
    val totalCount: Int = 0,
    @SerializedName("remain_coin")
    val remainCoin: Long = 0,
    @SerializedName("remain_count")
    val remainCount: Int = 0,
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("expire_time")
    val expireTime: Long? = null,
    @SerializedName("open_time")
    val openTime: Long? = null,
    @SerializedName("grab_vip_level")
    val grabVipLevel: Int = 0,
    @SerializedName("is_grabbed")
    val isGrabbed: Int = 0,
    @SerializedName("send_time")
    val sendTime: Long? = null,
    @SerializedName("user_img")
    val userImg: String? = null,
    @SerializedName("avatar_frame")
    val avatarFrame: String? = null,
    @SerializedName("member_level_name")
    val memberLevelName: String? = null,
    @SerializedName("per_coin")
    val perCoin: Long = 0
) : Serializable
