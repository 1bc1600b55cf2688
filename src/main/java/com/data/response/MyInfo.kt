/*
 * Carries user, level, model, ranking and reward values parsed from a JSON response, with each
 * property bound to a snake_case key by its SerializedName annotation.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * Only rewards is nullable, so a response may send null for it; if a server key is renamed, change
 * its SerializedName rather than the property name, or that value stays unset.
 */
data class MyInfo(
    @SerializedName("get_points")
    val getPoints: Int,
    @SerializedName("member_level_id")
    val memberLevelId: Int,
    @SerializedName("member_level_logo")
    val memberLevelLogo: String,
    @SerializedName("member_level_num")
    val memberLevelNum: Int,
    @SerializedName("model_back_url")
    val modelBackUrl: String,
    @SerializedName("model_code")
    val modelCode: String,
    @SerializedName("model_front_url")
    val modelFrontUrl: String,
    @SerializedName("ranking")
    val ranking: Int,
    @SerializedName("rewards")
    val rewards: List<Reward>?,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("user_img")
    val userImg: String,
    @SerializedName("user_nickname")
    val userNickname: String,
    @SerializedName("gap_to_list")
    val gapToList: Int
)
