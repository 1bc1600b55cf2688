/*
 * Gson model of a user's balances: five Long amounts plus a nested UserMap object.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys match the property names exactly, including the camelCase exchangeCard and
 * userMap.
 */
data class UserCurrency(

    @SerializedName("diamond")
    val diamond: Long,
    @SerializedName("ticket")
    val ticket: Long,
    @SerializedName("coin")
    val coin: Long,
    @SerializedName("marble")
    val marble: Long,
    @SerializedName("exchangeCard")
    val exchangeCard: Long,
    @SerializedName("userMap")
    val userMap: UserMap,
)
