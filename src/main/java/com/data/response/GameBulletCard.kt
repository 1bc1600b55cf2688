/*
 * Holds one card entry read by Gson, each property bound to the same-named JSON key, with
 * reward_data reusing HaoHuaPayBean's RewardData type.
 */
package com.data.response

import com.example.bean.HaoHuaPayBean
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * All parameters have defaults, so a no-argument constructor exists and Gson leaves absent keys at
 * zero, empty or an empty list.
 */
data class GameBulletCard(
    @SerializedName("gadgetsId")
    val gadgetsId: Long = 0,
    @SerializedName("gadgetsName")
    val gadgetsName: String = "",
    @SerializedName("vipLimit")
    val vipLimit: Int = 0,
    @SerializedName("listMoney")
    val listMoney: Double = 0.0,
    @SerializedName("listType")
    val listType: Int = 0,
    @SerializedName("gadgetsImg")
    val gadgetsImg: String = "",
    @SerializedName("gadgetsImg2")
    val gadgetsImg2: String = "",
    @SerializedName("gadgetsLabel")
    val gadgetsLabel: String = "",
    @SerializedName("listIosId")
    val listIosId: String = "",
    @SerializedName("dfwListIosId")
    val dfwListIosId: String = "",
    @SerializedName("tbgsListIosId")
    val tbgsListIosId: String = "",
    @SerializedName("reward_data")
    val reward_data: ArrayList<HaoHuaPayBean.WeekProgress.RewardData> = arrayListOf(),
)
