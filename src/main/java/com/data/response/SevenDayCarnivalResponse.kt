/*
 * Gson model of the seven-day carnival reply: per-day task and gift lists, progress tasks, a
 * claimed flag, rule text, and start and end times kept as unparsed strings.
 */
package com.data.response

import com.google.gson.annotations.SerializedName

data class SevenDayCarnivalResponse(
    @SerializedName("daily_task_list")
    val dailyTaskList: List<SevenDay<DailyTask>>,  // 每日任务列表
    @SerializedName("gift_list")
    val giftList: List<SevenDay<GiftTask>>,  // 每日奖励列表
    @SerializedName("schedule_task_list")
    val scheduleTaskList: List<ScheduleTask>,  // 进度任务列表
    @SerializedName("hasGet")
    val hasGet: Boolean,  // 是否已领取
    @SerializedName("rulesdesc")
    val rulesDesc: String,  // 规则说明
    @SerializedName("startTime")
    val startTime: String,  // 活动开始时间
    @SerializedName("endTime")
    val endTime: String,  // 活动结束时间
    @SerializedName("exrp")
    val exrp: Int,
    @SerializedName("unlockDay")
    val unlockDay: Int
)
