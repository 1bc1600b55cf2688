/*
 * Holds the reply to an AI auto-confirm settlement, with Gson mapping each snake_case JSON key
 * onto a Kotlin property. settleStatus carries one of the integer codes named in the companion
 * object, and rewardData lists the rewards as DollAiSettleReward entries.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * AI 自动确认结算回执。
 */
data class DollAiSettleResponse(
    @SerializedName("ai") val isAi: Boolean = false,
    @SerializedName("score") val score: Long = 0,
    @SerializedName("retry_left") val retryLeft: Int = 0,
    // 自动确认结算状态机
    @SerializedName("settle_status") val settleStatus: Int = 0,
    @SerializedName("log_num") val logNum: Long = 0,
    @SerializedName("ticket_count") val ticketCount: Long = 0,
    @SerializedName("reward_data") val rewardData: List<DollAiSettleReward> = emptyList(),
) {
    /**
     * Names the settleStatus codes 0 through 6; nothing here checks that a parsed value falls in
     * that range.
     */
    companion object {
        // 自动确认结算状态机（settle_status）
        const val STATUS_NONE = 0
        const val STATUS_PENDING_CONFIRM = 1 // 待确认
        const val STATUS_TICKET_REFUNDED = 2 // 已退回
        const val STATUS_EXCEPTION = 3 // 异常
        const val STATUS_CONFIRM_TIMEOUT = 4 // 确认超时
        const val STATUS_DEVICE_OFFLINE = 5 // 设备离线
        const val STATUS_CANCELLED = 6 // 已取消
    }
}
