/*
 * Groups three URL strings, back, front and icon, keyed by name.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

data class ImageUrl(
    @SerializedName("back")
    val back: String,

    @SerializedName("front")
    val front: String,

    @SerializedName("icon")
    val icon: String
)
