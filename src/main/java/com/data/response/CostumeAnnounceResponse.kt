/*
 * Gson model holding a list of Model announces plus an integer showAnnounce value.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

data class CostumeAnnounceResponse(
    @SerializedName("announces")
    val announces: List<Model>,
    @SerializedName("show_announce")
    val showAnnounce: Int
)
