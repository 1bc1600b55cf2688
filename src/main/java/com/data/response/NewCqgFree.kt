/*
 * Parses the free-coin claim state, where the integer canClaim flag is read through canClaim().
 */
package com.data.response

import com.google.gson.annotations.SerializedName

data class NewCqgFree(
    @SerializedName("can_claim")
    val canClaim: Int = 0,  // 可领取：  1 有   0 无

    @SerializedName("claim_coin")
    val claimCoin: Long = 0,  // 可领取 免费的coin

    @SerializedName("today_coin")
    val todayCoin: Long = 0,
) {
    /**
     * True only for 1; 0 or any other code means nothing to claim.
     */
    fun canClaim() = canClaim == 1
}
