package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * 点赞操作响应
 *
 * @property message 提示信息
 * @property success 是否成功
 */
data class JpRankLikeResponse(
    @SerializedName("coin_count") val coinCount: Long,
    @SerializedName("first_like") val firstLike: Boolean,
    @SerializedName("like_count") val likeCount: Int,
    @SerializedName("message") val message: String,
    @SerializedName("success") val success: Boolean
)
