/*
 * Holds one gadget card record as Gson reads it from JSON. Each @SerializedName maps a snake_case
 * or mixed-case key, such as "leftcount" or "VipLimitName", to a camelCase property. The class has
 * no logic of its own.
 */
package com.example.bean

import com.google.gson.annotations.SerializedName

data class PropsLockingCard1(
    //最高个
    @SerializedName("biggest_times")
    val biggestTimes: Long? = null,
    //上限数量
    @SerializedName("leftcount")
    val leftCount: Long? = null,
    //备注
    val bz: String? = null,
    @SerializedName("diamond_num")
    val diamondNum: Long,
    //主键
    @SerializedName("gadgets_id")
    val gadgetsID: Long,
    //道具图
    @SerializedName("gadgets_img")
    val gadgetsImg: String? = null,
    @SerializedName("gadgets_img2")
    val gadgetsImg2: String? = null,
    @SerializedName("gadgets_label")
    val gadgetsLabel: String,
    @SerializedName("gadgets_name")
    val gadgetsName: String,
    //有效时长（倍）
    @SerializedName("gadgets_times")
    val gadgetsTimes: Long,
    //道具类型
    @SerializedName("gadgets_type")
    val gadgetsType: Long,
    //更新时间
    val gxsj: String? = null,
    //是否有效
    @SerializedName("is_effect")
    val isEffect: Long,
    //排序
    @SerializedName("list_sort")
    val listSort: Long,
    //录入时间
    val lrsj: String,
    //录入账号
    val lrzh: String? = null,
    //赠送秒数
    @SerializedName("send_times")
    val sendTimes: Long,
    //增益卡类型
    @SerializedName("small_gadgets_type")
    val smallGadgetsType: Int,
    @SerializedName("stack_num")
    val stackNum: Long,
    //已用时长（倍）
    val usedTimes: Long,
    @SerializedName("vip_limit")
    val vipLimit: Long,
    @SerializedName("VipLimitName")
    val vipLimitName: String? = null,
    @SerializedName("member_level_id")
    val memberLevelId: Int? = null,
    @SerializedName("viplock")
    val vipLock: Int? = null
)
