package com.example.bean

import com.google.gson.annotations.SerializedName

//游戏商店道具
data class GameStoreProps(
        val gadgets5: List<RenameCardProduct> = listOf(),//改名卡
        val gadgets1: PropsLockingCard0,
        val gadgets2: PropsLockingCard1,//锁牌
        val gadgetsList0: List<PropsLockingCard1>,
        @SerializedName("user_cost_diamond")
        val userCostDiamond: Long
) {


}
