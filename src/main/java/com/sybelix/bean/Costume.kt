/*
 * Holds a costume's codes and URLs as read by Gson; Gson fills properties by reflection, so a
 * missing key can leave one of these non-null Strings null.
 */
package com.sybelix.bean

import com.google.gson.annotations.SerializedName

data class Costume(
    @SerializedName("announce_code")
    val announceCode: String,
    @SerializedName("announce_url")
    val announceUrl: String,
    @SerializedName("avatar_frame_code")
    val avatarFrameCode: String,
    @SerializedName("avatar_frame_url")
    val avatarFrameUrl: String,
    @SerializedName("model_back_url")
    val modelBackUrl: String,
    @SerializedName("model_code")
    val modelCode: String
)
