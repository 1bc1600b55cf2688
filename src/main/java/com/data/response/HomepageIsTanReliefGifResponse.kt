/*
 * Holds one integer field, isTan, which is matched to its response key by name.
 */
package com.data.response

data class HomepageIsTanReliefGifResponse(
    val isTan: Int,
)
