package com.example.bean

import com.google.gson.annotations.SerializedName

/**
 * @Desc 兑换中心的数据
 */
data class TicketCenterBean(
    @SerializedName("bz")
    val bz: Any,
    @SerializedName("cost_ticket")
    val costTicket: Double,
    @SerializedName("extra_rate")
    val extraRate: Int,
    @SerializedName("get_coin")
    val getCoin: Double,
    @SerializedName("gxsj")
    val gxsj: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("max_exchange_coin")
    val maxExchangeCoin: Long,
    @SerializedName("max_exchange_ticket")
    val maxExchangeTicket: Long,
    @SerializedName("member_level_id")
    val memberLevelId: Int,
    @SerializedName("member_level_name")
    val memberLevelName: String
)
