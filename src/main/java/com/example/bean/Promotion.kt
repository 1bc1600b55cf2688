/*
 * Holds one promotion entry as immutable values; only link_fun and icon_explain may be null.
 */
package com.example.bean

data class Promotion(
    val channel_group_id: Int,
    val icon_id: Int,
    val icon_img: String,
    val icon_name: String,
    val promotion_id: Int,
    val promotion_time: String,
    val start_time: String,
    val end_time: String,
    val link_fun: String?,
    val icon_explain: String?
)
