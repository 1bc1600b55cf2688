package com.data.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * 新玩卡倒计时提醒与升级引导响应数据
 */
data class NewPlayCardReminderResponse(
    @SerializedName("showReminder")
    val showReminder: Boolean = false,

    @SerializedName("reminderBeforeSeconds")
    val reminderBeforeSeconds: Long = 0,

    @SerializedName("remainingSeconds")
    val remainingSeconds: Long = 0,

    @SerializedName("showUpgrade")
    val showUpgrade: Boolean = false,

    @SerializedName("targetVipLevel")
    val targetVipLevel: Int = 0,

    @SerializedName("targetVipName")
    val targetVipName: String = "",

    @SerializedName("requiredRechargeAmount")
    val requiredRechargeAmount: BigDecimal = BigDecimal.ZERO
)
