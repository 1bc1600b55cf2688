/*
 * Promotion data mapped by Gson; consume spends props on a box, and getAvailableBoxIndex finds the
 * highest box the VIP level unlocks.
 */
package com.example.bean

import com.google.gson.annotations.SerializedName

data class SupplyPromotionBean(
    @SerializedName("announces") val announces: List<Announce>,
    @SerializedName("boxList") val boxList: List<Box>,
    @SerializedName("propNum") var propNum: Int,
    @SerializedName("ruleText") val ruleText: String,
    @SerializedName("vipLevel") val vipLevel: Int
){
    fun consume(box: Box):SupplyPromotionBean{
        // Lowers the count on this instance first, so the original and the returned copy both hold
        // it; with 10 props and expend 3, both hold 7.
        propNum-=box.expend
        return copy(propNum= propNum)
    }

    /**
     * Returns -1 when no box has a memberLevelNum within vipLevel; ties go to the first match.
     */
    fun getAvailableBoxIndex(): Int {
        return  boxList.filter {
            it.memberLevelNum <= vipLevel
        }.maxByOrNull {
            it.memberLevelNum
        }?.let {
            boxList.indexOf(it)
        } ?: -1
    }
}
