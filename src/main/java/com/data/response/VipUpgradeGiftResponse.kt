/*
 * Carries a VIP upgrade gift offer that Gson reads from snake_case JSON keys, with a default for
 * every field and the class Serializable; canPurchase turns the display flag, tier, list type,
 * level and price into one check.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

/**
 * VIP升级礼包响应
 */
data class VipUpgradeGiftResponse(
    @SerializedName("show")
    val show: Int = 0,  // 是否展示，1 表示展示

    @SerializedName("tier_id")
    val tierId: Long = 0,  // 档位ID

    @SerializedName("list_type")
    val listType: Int = 0,  // 列表类型

    @SerializedName("target_vip")
    val targetVip: Int = 0,  // 目标VIP等级

    @SerializedName("need_money")
    val needMoney: String? = null,  // 购买金额（字符串形式）

    @SerializedName("base_coin")
    val baseCoin: Long = 0,  // 基础金币数

    @SerializedName("gift_coin")
    val giftCoin: Long = 0,  // 赠送金币数

    @SerializedName("extra_coin")
    val extraCoin: Long = 0,  // 额外金币数

    @SerializedName("total_coin")
    val totalCoin: Long = 0,  // 总金币数

    @SerializedName("profit_rate")
    val profitRate: Int = 0,  // 收益率

    @SerializedName("privilege_desc")
    val privilegeDesc: String? = null,  // 特权说明

    @SerializedName("privilege_icons")
    val privilegeIcons: List<String>? = null  // 特权图标列表
) : Serializable {

    /**
     * 判断是否可以购买
     */
    fun canPurchase(): Boolean {
        // A null or unparsable needMoney counts as zero, so "abc" or "0.00" fails while "6.00"
        // passes; show must be exactly 1 and targetVip within 1 through 7 inclusive.
        return show == 1 && tierId > 0 && listType > 0 && targetVip in 1..7 &&
            (needMoney?.toBigDecimalOrNull() ?: BigDecimal.ZERO) > BigDecimal.ZERO
    }
}
