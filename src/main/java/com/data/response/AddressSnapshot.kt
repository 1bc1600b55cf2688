package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * 地址快照
 */
data class AddressSnapshot(
    @SerializedName("areacode")
    var areacode: String = "",
    @SerializedName("city")
    var city: String = "",
    @SerializedName("detail")
    var detail: String = "",
    @SerializedName("district")
    var district: String = "",
    @SerializedName("province")
    var province: String = "",
    @SerializedName("user_phone")
    var userPhone: String = "",
    @SerializedName("user_real_name")
    var userRealName: String = ""
)
