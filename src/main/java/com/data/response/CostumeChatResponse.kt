/*
 * Gson reads the bubbles JSON array into the property named announces.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

data class CostumeChatResponse(
    @SerializedName("bubbles")
    val announces: List<Model>
)
