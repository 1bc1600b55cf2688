/*
 * Gson model wrapping the models JSON array as a Model list.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

data class CostumeModelResponse(
    @SerializedName("models")
    val models: List<Model>
)
