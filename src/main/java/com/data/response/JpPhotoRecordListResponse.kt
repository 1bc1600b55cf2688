package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * 晒单记录列表响应
 *
 * @property auditList 审核列表
 */
data class JpPhotoRecordListResponse(
    @SerializedName("auditList") val auditList: List<JpPhotoRecord> = emptyList()
)
