/*
 * Wraps the single Address object that Gson reads from the address key.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

data class UserAddressResponse(
    @SerializedName("address") val address: Address,
)
