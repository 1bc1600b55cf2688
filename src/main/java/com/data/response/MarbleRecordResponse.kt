package com.data.response

import com.google.gson.annotations.SerializedName

//弹珠战绩
data class MarbleRecordResponse(
    @SerializedName("dataList") val dataList: List<MarbleRecord>,
)
