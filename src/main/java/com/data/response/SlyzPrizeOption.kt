/*
 * One prize option's type, bet amount and win amount.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * Absent keys leave their field at zero.
 */
data class SlyzPrizeOption(
    @SerializedName("prize_type")
    val prizeType: Int = 0,

    @SerializedName("bet_amount")
    val betAmount: Long = 0L,

    @SerializedName("win_amount")
    val winAmount: Long = 0L
)
