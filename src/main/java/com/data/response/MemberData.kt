/*
 * Holds the left and right privilege tip strings parsed from JSON.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

data class MemberData(
    @SerializedName("privilege_left_tips") val privilegeLeftTips: String,
    @SerializedName("privilege_right_tips") val privilegeRightTips: String
)
