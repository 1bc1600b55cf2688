/*
 * Carries one privilege's image, left-side tip text and count, which Gson reads from snake_case
 * JSON keys.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

data class MemberAwards(
    @SerializedName("privilege_img") val privilegeImg: String,
    @SerializedName("privilege_left_tips") val privilegeLeftTips: String,
    @SerializedName("privilege_num") val privilegeNum: Int
)
