/*
 * Gson reads the JSON "get_coin" number into the Long getGoin.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

data class ExchangeTicket(@SerializedName(value = "get_coin") val getGoin: Long)
