/*
 * Gson model with two named domain strings and a list of domains, each read from the JSON key of
 * the same name.
 */
package com.example.http.retrofit

import com.google.gson.annotations.SerializedName

data class BackDomain(
    @SerializedName("backDomain")  val backDomain: String,
    @SerializedName("backDomain2")  val backDomain2: String,
    @SerializedName("domains")  val domains: List<String>,
)
