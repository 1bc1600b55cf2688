/*
 * Gson-decoded record of a mall name, an item count and two card counts, spent and remaining, each
 * read as Long.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

data class ExchangeMallResponse(
    @SerializedName("cost_card_count")
    val costCardCount: Long,
    @SerializedName("mall_item_count")
    val mallItemCount: Long,
    @SerializedName("mall_name")
    val mallName: String,
    @SerializedName("remaining_card_count")
    val remainingCardCount: Long
)
