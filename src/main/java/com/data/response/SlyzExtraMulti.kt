/*
 * Three integers read from the keys two, three and four.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * Each value is zero when its key is absent.
 */
data class SlyzExtraMulti(
    @SerializedName("two")
    val two: Int = 0,

    @SerializedName("three")
    val three: Int = 0,

    @SerializedName("four")
    val four: Int = 0
)
