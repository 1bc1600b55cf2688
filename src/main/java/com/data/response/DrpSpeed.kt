/*
 * Maps a drp speed row from JSON; only drp_name and drp_speed need @SerializedName, since the
 * other keys match their property names.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

data class DrpSpeed(
    val bz: String,
    @SerializedName("drp_name") val drpName: String,
    @SerializedName("drp_speed") val drpSpeed: Int,
    val gxsj: Any?,
    val id: Int,
    val lrsj: Any?,
    val lrzh: Any?,
    val sort: Int,
    val zt: Int
)
