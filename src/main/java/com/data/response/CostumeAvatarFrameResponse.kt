/*
 * Gson model wrapping the avatar_frames JSON array as a Model list.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

data class CostumeAvatarFrameResponse(
    @SerializedName("avatar_frames")
    val avatarFrames: List<Model>
)
