/*
 * Wraps the list of UserTask entries Gson reads from key userTask.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

data class WelfareTaskResponse(
    @SerializedName("userTask")
    val userTask: List<UserTask>
)
