/*
 * Team-up summary for a machine: its name, seat total and team size, each 0 or empty when absent.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

data class GameWorldTeamUpResponse(
    @SerializedName("machineName")
    val machineName: String = "",
    @SerializedName("totalSeat")
    val totalSeat: Int = 0,
    @SerializedName("teamSize")
    val teamSize: Int = 0
)
