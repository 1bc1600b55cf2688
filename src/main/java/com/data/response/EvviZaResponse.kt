/*
 * Top-level reply for a machine list: a first-user flag, the EvviZaData entries and the zone level
 * numbers.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

data class EvviZaResponse(
    @SerializedName("first_user")
    val firstUser: Boolean,
    @SerializedName("machineList")
    val machineList: List<EvviZaData>,
    @SerializedName("machine_zone_levels")
    val machineZoneLevels: List<Int> = emptyList(),
)
