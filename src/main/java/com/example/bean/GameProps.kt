package com.example.bean

import com.google.gson.annotations.SerializedName

//游戏道具
data class GameProps(
        @SerializedName("user_cost_diamond")
        val userCostDiamond: Long,
        val description: String,//描述
        val gadgets1: PropsLockingCard0,
        val gadgets2: PropsLockingCard1,//锁牌
        @SerializedName("member_level_id")
        val memberLevelID: Long,//用户等级
        val userGadgetsList: List<PropsLockingCard1>,//用户道具列表
        val userWeiGuanGadgetsList: List<PropsLockingCard1>,
        val allGadgetsList: List<PropsLockingCard1>//游戏内所有道具列表
) {
}
