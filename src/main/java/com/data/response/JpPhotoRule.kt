package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * 晒图规则
 *
 * @property ruleText 规则描述
 * @property photoTypes 可晒图类型列表
 */
data class JpPhotoRule(
    @SerializedName("rule_text") val ruleText: String,
    @SerializedName("photo_types") val photoTypes: List<Int>
)
