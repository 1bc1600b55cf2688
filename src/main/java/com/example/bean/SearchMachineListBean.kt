/*
 * Holds the response of a machine search as two lists of machine records, which Gson fills in from
 * JSON. Each property's @SerializedName string is the JSON key Gson matches, so a Kotlin property
 * can be renamed freely, but changing that string changes which key is read. The outer class holds
 * both lists, each MachineBean holds one JpDetail, and the classes have no logic beyond what
 * Kotlin generates for data classes.
 */
package com.example.bean

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "recentNewMachineList" fills machineBeanList, while recentPlayMachineList keeps the
 * same name as its key. An empty JSON array gives an empty list. These classes have no no-argument
 * constructor, so Gson creates them without running Kotlin's constructor checks. As a result, a
 * missing key or a JSON null leaves a non-null property holding null. equals and hashCode compare
 * both lists element by element.
 */
data class SearchMachineListBean(
    @SerializedName("recentNewMachineList")
    val machineBeanList: List<MachineBean>,
    @SerializedName("recentPlayMachineList")
    val recentPlayMachineList: List<MachineBean>
) {
    /**
     * Gson reads these four keys as Int. A value with a fractional part, such as 1.5, or one
     * outside the Int range makes parsing fail with a JsonSyntaxException. A missing key or an
     * explicit 0 both give 0, so this class cannot tell the two cases apart.
     */
    data class JpDetail(
        @SerializedName("jp1")
        val jp1: Int,
        @SerializedName("jp2")
        val jp2: Int,
        @SerializedName("jp3")
        val jp3: Int,
        @SerializedName("jpAll")
        val jpAll: Int
    )

    /**
     * Properties typed Any take whatever shape the JSON has, using Gson's default mapping. A JSON
     * string becomes a String, a number becomes a Double (so 5 arrives as 5.0), true or false
     * becomes a Boolean, an array becomes a List, and an object becomes a LinkedTreeMap. Code that
     * reads these fields must therefore check the runtime type first. The elements of gameUserImg
     * follow the same mapping. firstUserUseTag is the only property declared nullable, but a JSON
     * null in any other field still comes through as null. machineBonusTimes and machineWatchTime
     * are Double, so they accept whole numbers as well, for example 3 becomes 3.0.
     */
    data class MachineBean(
        @SerializedName("black_ids")
        val blackIds: String,
        @SerializedName("bz")
        val bz: String,
        @SerializedName("channel_group_ids")
        val channelGroupIds: String,
        @SerializedName("channel_ids")
        val channelIds: String,
        @SerializedName("first_user_use_day")
        val firstUserUseDay: Int,
        @SerializedName("first_user_use_tag")
        val firstUserUseTag: String?,
        @SerializedName("gameUserCount")
        val gameUserCount: Int,
        @SerializedName("gameUserImg")
        val gameUserImg: List<Any>,
        @SerializedName("group_id")
        val groupId: String,
        @SerializedName("gxsj")
        val gxsj: String,
        @SerializedName("is_lately_released")
        val isLatelyReleased: Int,
        @SerializedName("is_new_player")
        val isNewPlayer: Int,
        @SerializedName("is_recommend")
        val isRecommend: Int,
        @SerializedName("jixiu_account")
        val jixiuAccount: String,
        @SerializedName("jpDetail")
        val jpDetail: JpDetail,
        @SerializedName("longzhu_times")
        val longzhuTimes: Int,
        @SerializedName("lrsj")
        val lrsj: String,
        @SerializedName("lrzh")
        val lrzh: String,
        @SerializedName("machine_alias")
        val machineAlias: String,
        @SerializedName("machine_bonus_times")
        val machineBonusTimes: Double,
        @SerializedName("machine_bonus_user_id")
        val machineBonusUserId: Any,
        @SerializedName("machine_branch_num")
        val machineBranchNum: Int,
        @SerializedName("machine_detail_img")
        val machineDetailImg: String,
        @SerializedName("machine_entry_cost")
        val machineEntryCost: Int,
        @SerializedName("machine_fenliu_ip")
        val machineFenliuIp: String,
        @SerializedName("machine_flip")
        val machineFlip: Int,
        @SerializedName("machine_group_num")
        val machineGroupNum: Int,
        @SerializedName("machine_id")
        val machineId: String,
        @SerializedName("machine_integral")
        val machineIntegral: Int,
        @SerializedName("machine_is_privilege")
        val machineIsPrivilege: Int,
        @SerializedName("machine_live_url1")
        val machineLiveUrl1: String,
        @SerializedName("machine_live_url2")
        val machineLiveUrl2: String,
        @SerializedName("machine_live_url3")
        val machineLiveUrl3: Any,
        @SerializedName("machine_logo")
        val machineLogo: String,
        @SerializedName("machine_mp3")
        val machineMp3: String,
        @SerializedName("machine_name")
        val machineName: String,
        @SerializedName("machine_number")
        val machineNumber: String,
        @SerializedName("machine_order")
        val machineOrder: Int,
        @SerializedName("machine_position")
        val machinePosition: Int,
        @SerializedName("machine_price")
        val machinePrice: Int,
        @SerializedName("machine_prize_time")
        val machinePrizeTime: Any,
        @SerializedName("machine_push_get")
        val machinePushGet: Int,
        @SerializedName("machine_push_lose")
        val machinePushLose: Int,
        @SerializedName("machine_reward_achieve_num")
        val machineRewardAchieveNum: Int,
        @SerializedName("machine_reward_num")
        val machineRewardNum: Int,
        @SerializedName("machine_room_code")
        val machineRoomCode: String,
        @SerializedName("machine_time")
        val machineTime: Int,
        @SerializedName("machine_time_price")
        val machineTimePrice: Int,
        @SerializedName("machine_type")
        val machineType: String,
        @SerializedName("machine_type_cost")
        val machineTypeCost: Int,
        @SerializedName("machine_types")
        val machineTypes: Int,
        @SerializedName("machine_user_info")
        val machineUserInfo: Any,
        @SerializedName("machine_user_time")
        val machineUserTime: Any,
        @SerializedName("machine_watch_time")
        val machineWatchTime: Double,
        @SerializedName("member_level")
        val memberLevel: Int,
        @SerializedName("new_machine")
        val newMachine: Int,
        @SerializedName("new_user_use_day")
        val newUserUseDay: Int,
        @SerializedName("new_user_use_tag")
        val newUserUseTag: String,
        @SerializedName("no_look")
        val noLook: Int,
        @SerializedName("operation_id")
        val operationId: Any,
        @SerializedName("share_flag")
        val shareFlag: Any,
        @SerializedName("show_layout")
        val showLayout: Any,
        @SerializedName("tbjjp")
        val tbjjp: Any,
        @SerializedName("trtcappid1")
        val trtcappid1: String,
        @SerializedName("trtcappid2")
        val trtcappid2: String,
        @SerializedName("trtcappid3")
        val trtcappid3: String,
        @SerializedName("user_how_day_visible")
        val userHowDayVisible: Any,
        @SerializedName("user_id")
        val userId: Any,
        @SerializedName("user_price")
        val userPrice: Int,
        @SerializedName("valueless_member_level")
        val valuelessMemberLevel: Int,
        @SerializedName("vip_visible")
        val vipVisible: Any,
        @SerializedName("zt")
        val zt: String
    )
}
