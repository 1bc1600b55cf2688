package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * 救济礼包列表响应数据类
 */
data class ReliefGiftListResponse(
    @SerializedName("limitmin")
    val limitmin: Int,
    
    @SerializedName("rechargeList")
    val rechargeList: List<Recharge>,
    
    @SerializedName("rule_text")
    val ruleText: String,
    
    @SerializedName("trigger_time")
    val triggerTime: String,
    
    @SerializedName("left_time_millis")
    val leftTimeMillis: Long,
    
    @SerializedName("trigger_time_millis")
    val triggerTimeMillis: Long
)
