/*
 * Gson model of used and total watch counts; needPay reads the needpay key and is false when the
 * key is absent.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

data class CircuseeResponse(
    @SerializedName("userd_watch_times")
    val userdWatchTimes: Int,
    @SerializedName("watch_times")
    val watchTimes: Int,
    @SerializedName("needpay")
    val needPay: Boolean = false
)
