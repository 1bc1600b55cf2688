/*
 * Recharge records held as an ArrayList subclass; every override below only forwards to ArrayList,
 * so lookups and removals behave exactly as on a plain list.
 */
package com.data.response

import java.util.ArrayList

/**
 * 充值记录响应数据类
 * 继承自ArrayList<RechargeRecordItem>，支持直接使用列表操作方法
 */
class RechargeRecordResponse : ArrayList<RechargeRecordItem>() {
    
    override fun contains(element: RechargeRecordItem) = super.contains(element)
    
    override fun indexOf(element: RechargeRecordItem) = super.indexOf(element)
    
    override fun lastIndexOf(element: RechargeRecordItem) = super.lastIndexOf(element)
    
    /**
     * 移除指定元素
     */
    override fun remove(element: RechargeRecordItem): Boolean {
        // Removes only the first equal element and returns false when none matches.
        return super.remove(element)
    }
    
    /**
     * 移除指定索引的元素
     */
    override fun removeAt(index: Int): RechargeRecordItem {
        return super.removeAt(index)
    }
}
