/*
 * Holds one parsed ranking entry. Gson binds each property to the snake_case JSON key in its
 * SerializedName, so renaming a property leaves parsing unchanged.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * likeCount alone is a var, so it can be updated in place after parsing, and data-class equality
 * and hashCode see the new value.
 */
data class Ranking(
    @SerializedName("first_time") val firstTime: String,
    @SerializedName("get_points") val getPoints: Int,
    @SerializedName("like_count") var likeCount: Int,
    @SerializedName("member_level_id") val memberLevelId: Int,
    @SerializedName("member_level_logo") val memberLevelLogo: String,
    @SerializedName("member_level_num") val memberLevelNum: Int,
    @SerializedName("model_back_url") val modelBackUrl: String?,
    @SerializedName("model_code") val modelCode: String,
    @SerializedName("model_front_url") val modelFrontUrl: String?,
    @SerializedName("ranking") val ranking: Int,
    @SerializedName("rewards") val rewards: List<Reward>,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("user_img") val userImg: String,
    @SerializedName("user_nickname") val userNickname: String,

    )
