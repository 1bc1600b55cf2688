/*
 * Gson model wrapping the avatars JSON array as a Model list.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

data class CostumeAvatarResponse(
    @SerializedName("avatars")
    val avatars: List<Model>
)
