/*
 * An inclusive coin range from JSON that builds its own room label and tests whether a coin count
 * falls inside it.
 */
package com.sybelix.bean

import com.google.gson.annotations.SerializedName

data class MachineCoinInterval(
    @SerializedName("end")
    val end: Int,
    @SerializedName("start")
    val start: Int
) {
    val name: String
        get() = run {
            // A range of 5 to 5 reads "5币房", while 5 to 10 reads "5-10币房".
            if (start == end) {
                "${start}币房"
            } else {
                "${start}-${end}币房"
            }
        }

    fun inInterval(num: Int): Boolean {
        return num >= start && num <= end
    }
}
