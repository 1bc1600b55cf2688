/*
 * Gson model in which three snake_case JSON keys are mapped to camelCase properties; isper,
 * seconds and type use their own names as keys.
 */
package com.game.bean

import com.google.gson.annotations.SerializedName

data class GadgetPaybackInfo(
    @SerializedName("gadgets_id")  val gadgetsId: Int,
    @SerializedName("gadgets_type")  val gadgetsType: Int,
    val isper: Int,
    @SerializedName("machine_id")  val machineId: String,
    val seconds: Int,
    val type: Int,
)
