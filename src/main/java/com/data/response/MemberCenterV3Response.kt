package com.data.response

/**
 * 顶层响应体
 */
data class MemberCenterV3Response(
    val list: List<MemberItem>,
    val userMap: UserMap
)
