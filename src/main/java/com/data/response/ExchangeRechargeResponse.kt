/*
 * Gson-decoded record combining a Mall list with the user's card, gold and marble counts, member
 * level, category type and rule text.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

data class ExchangeRechargeResponse(
    @SerializedName("category_type")
    val categoryType: Int,
    @SerializedName("mallList")
    val mallList: List<Mall>,
    @SerializedName("rule_text")
    val ruleText: String,
    @SerializedName("user_card_count")
    val userCardCount: Long,
    @SerializedName("user_gold_count")
    val userGoldCount: Long,
    @SerializedName("user_marble_count")
    val userMarbleCount: Long,
    @SerializedName("user_member_level")
    val userMemberLevel: Int,
)
