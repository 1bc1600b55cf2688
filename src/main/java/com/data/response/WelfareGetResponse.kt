/*
 * Wraps the list of Prizelist items Gson reads from key prizelist.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

data class WelfareGetResponse(
    // 奖品列表
    @SerializedName("prizelist")
    val prizelist: List<Prizelist>
)
