package com.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 红包配置响应
 */
data class LuckyPacketConfigResponse(
    // 红包默认配置
    @SerializedName("default_coin")
    val defaultCoin: Long = 0,
    @SerializedName("default_count")
    val defaultCount: Int = 0,
    @SerializedName("min_coin")
    val minCoin: Long = 0,
    @SerializedName("max_coin")
    val maxCoin: Long = 0,
    @SerializedName("min_count")
    val minCount: Int = 0,
    @SerializedName("max_count")
    val maxCount: Int = 0,
    @SerializedName("expire_hours")
    val expireHours: Int = 0,

    // 红包功能配置
    @SerializedName("send_vip_level")
    val sendVipLevel: Int = 0,              //红包所需 VIP 等级
    @SerializedName("tab_min_vip")
    val tabMinVip: Int = 0,
    @SerializedName("entry_send_open")
    val entrySendOpen: Int = 0,             //是否开启红包发送功能
    @SerializedName("entry_my_open")
    val entryMyOpen: Int = 0,               //是否开启我的红包功能
    @SerializedName("skin_names")
    val skinNames: List<String>? = null,

    // 福利配置
    @SerializedName("user_vip_level")
    val userVipLevel: Int = 0,
    @SerializedName("grab_limit")
    val grabLimit: Int = 0,
    @SerializedName("today_grab_count")
    val todayGrabCount: Int = 0,
    @SerializedName("daily_send_limit")
    val dailySendLimit: Int = 0,
    @SerializedName("today_send_count")
    val todaySendCount: Int = 0,
    @SerializedName("today_got_coin")
    val todayGotCoin: Long = 0,
    @SerializedName("privilege_rules")
    val rule: String? = null
) : Serializable
