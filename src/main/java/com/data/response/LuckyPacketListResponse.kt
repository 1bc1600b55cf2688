/*
 * Wraps one page of lucky packets together with the paging values the server sends.
 */
package com.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * When the key is absent, list stays null rather than becoming empty, so callers must handle null.
 */
data class LuckyPacketListResponse(
    @SerializedName("list") val list: List<LuckyPacketItem>? = null,
    @SerializedName("total") val total: Long = 0,
    @SerializedName("page") val page: Int = 0,
    @SerializedName("page_size") val pageSize: Int = 0
) : Serializable
