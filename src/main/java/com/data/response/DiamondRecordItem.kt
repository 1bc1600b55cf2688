package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * Record entry (diamond income and expense)
 */
data class DiamondRecordItem(
    @SerializedName("log_content") val logContent: String,  //: string 记录内容
    @SerializedName("log_id") val logId: String,            //: string 编号
    @SerializedName("log_num") val logNum: Int,             //: int 数目
    @SerializedName("log_operation") val logOperation: Int, //: int 操作
    @SerializedName("lrsj") val lrsj: String,               //: "string 变化时间"
)
