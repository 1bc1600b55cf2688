package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * 商务合作信息
 */
data class BusinessGetResponse(
    @SerializedName("enterprize_telephone")
    val enterprizeTelephone: String,
    @SerializedName("enterprize_time")
    val enterprizeTime: String,
    @SerializedName("enterprize_wechat_qr")
    val enterprizeWechatQr: String
)
