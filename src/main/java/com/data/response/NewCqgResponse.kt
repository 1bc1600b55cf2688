/*
 * Gson-mapped response for an activity with paid and free sections and rule text. Every field has
 * a default, so a missing key keeps its default value.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

data class NewCqgResponse(
    @SerializedName("is_open")
    val isOpen: Int = 0,

    @SerializedName("paid")
    val paid: NewCqgPaid = NewCqgPaid(),

    @SerializedName("free")
    val free: NewCqgFree = NewCqgFree(),

    @SerializedName("rule_text")
    val ruleText: String = ""
) {
    /**
     * True only when is_open is 1. The default 0 and any other number count as closed. It has no
     * backing field, so Gson neither reads nor writes it.
     */
    val isActivityOpen: Boolean get() = isOpen == 1
}
