/*
 * One Gson-decoded page of ExchangeRecord entries, carrying its page number and a hasMore flag.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

data class ExchangeRecordResponse(
    @SerializedName("hasMore")
    val hasMore: Boolean,
    @SerializedName("logList")
    val logList: List<ExchangeRecord>,
    @SerializedName("page")
    val page: Int
)
