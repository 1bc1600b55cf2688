/*
 * Parses stored-coin, extraction, VIP and popup state, where the integer flags canExtract and
 * showPopup are read through two boolean helpers.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson uses, and
 * missing keys fall back to 0 or an empty string.
 */
data class NewCqgPaid(
    @SerializedName("coin_stored")
    val coinStored: Long = 0,

    @SerializedName("daily_cap")
    val dailyCap: Long = 0,

    @SerializedName("extract_price")
    val extractPrice: String = "", // 提现价格

    @SerializedName("ios_id")
    val iosId: String = "",

    @SerializedName("dfw_list_ios_id")
    val dfwListIosId: String = "",

    @SerializedName("tbgs_list_ios_id")
    val tbgsListIosId: String = "",

    @SerializedName("list_id")
    val listId: String = "",

    @SerializedName("list_type")
    val listType: String = "",

    @SerializedName("can_extract")
    val canExtract: Int = 0,  // 可提现？ 0 无  1有

    @SerializedName("extract_coin")
    val extractCoin: Long = 0,

    @SerializedName("extract_store_date")
    val extractStoreDate: String = "",

    @SerializedName("show_popup")
    val showPopup: Int = 0,  // 是否弹窗 1  是 ，0 否

    @SerializedName("vip_level")
    val vipLevel: Int = 0,

    @SerializedName("income_value")
    val incomeValue: Int = 0,

    @SerializedName("vip_popup_text")
    val vipPopupText: String = "",  // 弹窗文案
) {
    /**
     * Only 1 enables extraction; 0, 2 or any other code returns false.
     */
    fun canExtract() = canExtract == 1

    /**
     * As with canExtract(), only the value 1 counts, so 0 or 2 yields false.
     */
    fun shouldShowPopup() = showPopup == 1
}
