package com.example.bean

import com.google.gson.annotations.SerializedName

/**
 * @desc 使用游戏道具返回的数据
 */
data class UseGamePropsBean(
    /**
     * 游戏次数
     */
    @SerializedName(value = "gadgets_times") val gadgetsTimes: Int,
    /**
     * 道具类型
     */
    @SerializedName(value = "gadgets_type") val gadgetsType: Int,
    /**
     * 开关是否关闭
     */
    @SerializedName(value = "is_off") val isOff: Boolean,
    /**
     * 是否需要付费
     */
    @SerializedName(value = "needpay") val needPay: Boolean? = false,
)
