package com.data.response

import com.google.gson.annotations.SerializedName

/**
 * 排行榜列表响应数据
 *
 * @property currentRankingPoints 我的排行积分
 * @property endTime 排行榜结束时间
 * @property firstLike 是否已经点赞了别人
 * @property globalAnnounce 公告列表
 * @property myInfo 我的个人信息
 * @property periodKey 排行榜期数
 * @property promotion 活动信息
 * @property promotionId 活动 ID
 * @property rankingList 排行榜列表
 * @property rankingType 排行榜类型
 * @property rankingTypeName 排行榜类型名称
 * @property ruleText 排行规则说明
 * @property startTime 排行榜开始时间
 * @property countdownTimestamp 倒计时时间戳
 * @property vipLimit VIP 等级限制
 */
data class JpRankListResponse(
    @SerializedName("current_ranking_points") val currentRankingPoints: Int,
    @SerializedName("end_time") val endTime: String,
    @SerializedName("first_like") var firstLike: Boolean,
    @SerializedName("global_announce") val globalAnnounce: List<GlobalAnnounce>?,
    @SerializedName("my_info") val myInfo: MyInfo,
    @SerializedName("period_key") val periodKey: String,
    @SerializedName("promotion") val promotion: Promotion,
    @SerializedName("promotion_id") val promotionId: Int,
    @SerializedName("ranking_list") val rankingList: List<Ranking>,
    @SerializedName("ranking_type") val rankingType: Int,
    @SerializedName("ranking_type_name") val rankingTypeName: String,
    @SerializedName("rule_text") val ruleText: String,
    @SerializedName("start_time") val startTime: String,
    @SerializedName("countdown_timestamp") val countdownTimestamp: Long = 0,
    @SerializedName("vip_limit") val vipLimit: Int
)
