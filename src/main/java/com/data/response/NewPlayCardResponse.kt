/*
 * Gson-mapped snapshot of a new play card's status. The timestamps are nullable, so an absent
 * value stays null rather than 0. The countdown fields and vipLevels default to zero or empty.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * 新玩卡当前状态响应数据
 */
data class NewPlayCardResponse(
    @SerializedName("state")
    val state: Int = STATE_NONE,

    @SerializedName("registerTime")
    val registerTime: Long? = null,

    @SerializedName("expireTime")
    val expireTime: Long? = null,

    @SerializedName("activateTime")
    val activateTime: Long? = null,

    @SerializedName("serverTime")
    val serverTime: Long = 0,

    @SerializedName("remainingSeconds")
    val remainingSeconds: Long = 0,

    @SerializedName("vipLevels")
    val vipLevels: List<Int> = emptyList(),

    @SerializedName("reminderBeforeSeconds")
    val reminderBeforeSeconds: Long = 0
) {
    /**
     * The state property is a plain Int checked against these codes. It defaults to STATE_NONE,
     * and any other number is kept as it is.
     */
    companion object {
        const val STATE_NONE = 0
        const val STATE_PENDING_ACTIVATION = 1
        const val STATE_ACTIVE = 2
        const val STATE_EXPIRED = 3
    }
}
