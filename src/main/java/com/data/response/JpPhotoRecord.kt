package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * 单条中奖照片记录
 *
 * @property id 记录 ID
 * @property machineId 机台 ID
 * @property winImg 中奖图片
 * @property imgTime 图片时间
 */
data class JpPhotoRecord(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("machine_id") val machineId: String = "",
    @SerializedName("machine_name") val machineName: String = "",
    @SerializedName("machine_price") val machinePrice: Int = 0,
    @SerializedName("win_img") val winImg: String = "",
    @SerializedName("img_time") val imgTime: String = "",
    @SerializedName("type") val type: Int = 0,
    /**
     * 审核状态
     */
    @SerializedName("audit_status") val auditStatus: Int = 0,
    /**
     * 拒绝原因
     */
    @SerializedName("refuse_reason") val refuseReason: String = "",
    /**
     * 积分
     */
    @SerializedName("point_num") val pointNum: Long = 0L
    )
