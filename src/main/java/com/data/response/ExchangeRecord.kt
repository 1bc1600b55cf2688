/*
 * Gson-decoded log entry pairing a mall item snapshot with its card cost, an exchange status and
 * an optional address snapshot.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * Only addressSnapshot is declared nullable; the annotations on lrsj and remark repeat keys Gson
 * would match anyway.
 */
data class ExchangeRecord(
    @SerializedName("address_snapshot")
    val addressSnapshot: AddressSnapshot?,
    @SerializedName("cost_card_count")
    val costCardCount: Int,
    @SerializedName("exchange_status")
    val exchangeStatus: Int,
    @SerializedName("log_id")
    val logId: Int,
    @SerializedName("lrsj")
    val lrsj: String,
    @SerializedName("mall_id")
    val mallId: Int,
    @SerializedName("mall_image_snapshot")
    val mallImageSnapshot: String,
    @SerializedName("mall_item_count")
    val mallItemCount: Int,
    @SerializedName("mall_name")
    val mallName: String,
    @SerializedName("mall_type")
    val mallType: Int,
    @SerializedName("remark")
    val remark: String
)
