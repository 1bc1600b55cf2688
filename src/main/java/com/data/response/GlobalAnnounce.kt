/*
 * Holds one announcement that pairs a subject user and score with an optional target user and a
 * rank in a named ranking; each key repeats its property name.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

data class GlobalAnnounce(
    @SerializedName("id")
    val id: Long,

    @SerializedName("type")
    val type: String,

    @SerializedName("timestamp")
    val timestamp: Long,

    @SerializedName("subject")
    val subject: AnnounceUser,

    @SerializedName("subjectScore")
    val subjectScore: Int,

    @SerializedName("scoreLabel")
    val scoreLabel: String,

    @SerializedName("target")
    val target: AnnounceUser?,

    @SerializedName("rankingName")
    val rankingName: String,

    @SerializedName("rank")
    val rank: Int)
