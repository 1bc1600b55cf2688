/*
 * Wraps the taskList array that Gson maps into Task objects.
 */
package com.example.bean

import com.google.gson.annotations.SerializedName

data class SupplyPromotionTaskBean(
    @SerializedName("taskList")
    val taskList: List<Task>
)
