/*
 * Rename update result read from snake_case keys; needPay and gadgets may be null, while listType
 * is an Int.
 */
package com.data.response

import com.example.bean.RenameCardProduct
import com.google.gson.annotations.SerializedName

data class RenameUserInfoUpdateResult(
    @SerializedName("needpay") val needPay: Boolean? = null,
    @SerializedName("list_type") val listType: Int = 0,
    @SerializedName("gadgets") val gadgets: RenameCardProduct? = null
)
