/*
 * Carries one mall entry's exchange data as Gson reads it, with each property bound to the JSON
 * key named in its SerializedName. Stock, limit, remaining and already-exchanged counts arrive as
 * separate integers, and nothing here checks them against each other.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * Only addressSnapshot is declared var and nullable, so callers can replace or clear it after
 * parsing; every other property stays fixed once the object is built.
 */
data class Mall(
    @SerializedName("button_status")
    val buttonStatus: String,

    @SerializedName("can_exchange")
    val canExchange: Boolean,

    @SerializedName("mall_cost_card")
    val mallCostCard: Int,

    @SerializedName("mall_desc")
    val mallDesc: String,

    @SerializedName("mall_id")
    val mallId: Int,

    @SerializedName("mall_image")
    val mallImage: String,

    @SerializedName("mall_item_count")
    val mallItemCount: Int,

    @SerializedName("mall_limit_count")
    val mallLimitCount: Int,

    @SerializedName("mall_limit_type")
    val mallLimitType: Int,

    @SerializedName("mall_name")
    val mallName: String,

    @SerializedName("mall_stock")
    val mallStock: Int,

    @SerializedName("mall_type")
    val mallType: Int,

    @SerializedName("min_member_level")
    val minMemberLevel: Int,

    @SerializedName("remain_count")
    val remainCount: Int,

    @SerializedName("exchange_type")
    val exchangeType: Int,

    @SerializedName("user_exchanged_count")
    val userExchangedCount: Int,

    @SerializedName("address_snapshot")
    var addressSnapshot: AddressSnapshot?
)
