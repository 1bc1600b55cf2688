/*
 * Gson maps the snake_case JSON keys get_coin, user_img and user_nickname onto these camelCase
 * properties.
 */
package com.example.bean

import com.google.gson.annotations.SerializedName

data class Announce(
    @SerializedName("get_coin")
    val getCoin: Int,
    @SerializedName("user_img")
    val userImg: String,
    @SerializedName("user_nickname")
    val userNickname: String
)
