package com.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 红包领取记录响应
 */
data class LuckyPacketReceiveRecord(
    //红包领取者ID
    @SerializedName("user_id")
    val userId: Long? = null,
    //红包领取者昵称
    @SerializedName("user_nickname")
    val userNickname: String? = null,
    //红包领取者等级名称
    @SerializedName("member_level_name")
    val memberLevelName: String? = null,
    //红包领取金额
    @SerializedName("coin")
    val coin: Long = 0L,
    //是否手气最佳
    @SerializedName("is_luckiest")
    val isLuckiest: Int = 0,
    //红包领取时间
    @SerializedName("receive_time")
    val receiveTime: Long? = null,
    //红包领取者头像
    @SerializedName("user_img")
    val userImg: String? = null,
    //红包领取者头像框
    @SerializedName("avatar_frame")
    val avatarFrame: String? = null
) : Serializable
