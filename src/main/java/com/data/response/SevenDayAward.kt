/*
 * One award entry whose count, image, name and type come from snake_case keys.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

data class SevenDayAward(
    @SerializedName("award_count") val awardCount: Int,
    @SerializedName("award_image") val awardImage: String,
    @SerializedName("award_name") val awardName: String,
    @SerializedName("award_type") val awardType: Int,
)
