/*
 * Holds two lists that Gson fills from the drp_speed_list and drp_time_list JSON keys.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

data class MachineDrpSetResponse(
    @SerializedName("drp_speed_list")
    val drpSpeedList: List<DrpSpeed>,

    @SerializedName("drp_time_list")
    val drpTimeList: List<DrpTime>
)
