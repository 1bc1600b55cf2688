/*
 * Carries the remaining seconds and a canSubmit flag, both mapped from snake_case keys.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

data class JpPhotoCooldown(
    @SerializedName("remain_seconds")
    val remainSeconds: Int,

    @SerializedName("can_submit")
    val canSubmit: Boolean
)
