package com.example.bean

import com.google.gson.annotations.SerializedName

/**
 * 改名卡商品数据模型
 */
data class RenameCardProduct(
    @SerializedName("gadgets_id")
    val gadgetsId: Long = 0L,
    @SerializedName("gadgets_name")
    val gadgetsName: String = "改名卡",
    @SerializedName("gadgets_img")
    val gadgetsImg: String = "",
    @SerializedName("diamond_num")
    val diamondNum: Long = 0L,
    @SerializedName("list_money")
    val listMoney: Double = 0.0,
    @SerializedName("stack_num")
    val stackNum: Int = 1,
    @SerializedName("small_gadgets_type")
    val smallGadgetsType: Int = 0,
    @SerializedName("list_ios_id")
    val listIosId: String = "",
    @SerializedName("dfw_list_ios_id")
    val dfwListIosId: String = "",
    @SerializedName("tbgs_list_ios_id")
    val tbgsListIosId: String = ""
)
