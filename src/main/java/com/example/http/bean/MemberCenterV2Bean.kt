/*
 * Pairs the membership level entries with the privilege table rows from one Gson-parsed response.
 */
package com.example.http.bean

import com.google.gson.annotations.SerializedName

data class MemberCenterV2Bean(
    @SerializedName("head")
    val head: List<Head>,
    @SerializedName("table")
    val table: List<Table>
)
