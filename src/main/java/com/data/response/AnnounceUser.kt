package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * 公告用户模型
 */
data class AnnounceUser(
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("levelLogo")
    val levelLogo: String,
    @SerializedName("modelCode")
    val modelCode: String,
    @SerializedName("modelFrontUrl")
    val modelFrontUrl: String,
    @SerializedName("modelBackUrl")
    val modelBackUrl: String,
    @SerializedName("announceUrl")
    val announceUrl: String
)
