/*
 * Gson model pairing the integer relief_trigger with its relief_trigger_info string.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

data class TriggerReliefGifResponse(
    @SerializedName("relief_trigger")
    val reliefTrigger: Int,
    @SerializedName("relief_trigger_info")
    val reliefTriggerInfo: String
)
