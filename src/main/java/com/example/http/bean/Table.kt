/*
 * Holds one privilege row parsed by Gson: a title, the privilege_title_bz text, and a list of
 * detail strings.
 */
package com.example.http.bean

import com.google.gson.annotations.SerializedName

data class Table(
    @SerializedName("detail")
    val detail: List<String>,
    @SerializedName("privilege_title")
    val privilegeTitle: String,
    @SerializedName("privilege_title_bz")
    val privilegeTitleBz: String
)
