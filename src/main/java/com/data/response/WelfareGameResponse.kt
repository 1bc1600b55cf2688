/*
 * Wraps one Task that Gson reads from the JSON key userTask.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

data class WelfareGameResponse(
    @SerializedName("userTask")
    val userTask: Task
)
