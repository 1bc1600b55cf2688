/*
 * Holds one address record read from JSON by Gson, with each property bound to the key named in
 * its SerializedName annotation.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * bz and gxsj are typed Any?, so Gson stores whatever JSON value arrives there, such as a string,
 * number, map or null.
 */
data class Address(
    @SerializedName("areacode")
    val areacode: String,
    @SerializedName("bz")
    val bz: Any?,
    @SerializedName("city")
    val city: String,
    @SerializedName("detail")
    val detail: String,
    @SerializedName("district")
    val district: String,
    @SerializedName("gxsj")
    val gxsj: Any?,
    @SerializedName("lrsj")
    val lrsj: String,
    @SerializedName("province")
    val province: String,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("user_phone_show")
    val userPhoneShow: String,
    @SerializedName("user_real_name")
    val userRealName: String
)
