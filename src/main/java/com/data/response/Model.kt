/*
 * Describes one costume item as Gson reads it from JSON, using the snake_case keys given in
 * @SerializedName. Yes/no flags such as isLimited, activated and isDefault are Int values rather
 * than Boolean, so callers compare numbers.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * expireTime is typed Any?, so Gson fills it with whatever JSON type arrives. Only description,
 * expireTime and availableActivations are declared nullable. imageUrl is parsed into a nested
 * ImageUrl object.
 */
data class Model(
    @SerializedName("code") val code: String,// 装扮编码
    @SerializedName("costume_zt") val costumeZt: Int,// 装扮状态
    @SerializedName("description") val description: String?,// 描述
    @SerializedName("expire_time") val expireTime: Any?,// 过期时间
    @SerializedName("expire_timestamp") val expireTimestamp: Long,// 过期时间戳
    @SerializedName("image_url") val imageUrl: ImageUrl,
    @SerializedName("label") val label: String,// 显示名称
    @SerializedName("name") val name: String,// 装扮名称
    @SerializedName("type") val type: Int,// 装扮类型
    @SerializedName("countdown_timestamp") val countdownTimestamp: Long,// 倒计时时间戳
    @SerializedName("is_limited") val isLimited: Int,// 是否是限定
    @SerializedName("activated") val activated: Int,// 是否激活
    @SerializedName("available_activations") val availableActivations: Int?,// 可用激活次数
    @SerializedName("unlock_condition_type") val unlockConditionType: Int,// 解锁条件类型
    @SerializedName("unlock_condition_value") val unlockConditionValue: String,// 解锁条件值
    @SerializedName("validity_days") val validityDays: Int,// 有效期天数
    @SerializedName("validity_type") val validityType: Int,// 有效期类型
    @SerializedName("is_default") val isDefault: Int// 是否是默认装扮
)
