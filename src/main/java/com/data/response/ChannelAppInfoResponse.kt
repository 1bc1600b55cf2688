package com.data.response

import com.google.gson.annotations.SerializedName

// 获取渠道app信息

data class ChannelAppInfoResponse(
    @SerializedName("app_home_logo")
    val appHomeLogo: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("pwa_url")
    val pwaUrl: String
)
