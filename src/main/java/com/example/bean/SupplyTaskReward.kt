/*
 * Typed ArrayList of SupplyTaskRewardItem; each override only calls the ArrayList version, so it
 * behaves the same as the base list.
 */
package com.example.bean

class SupplyTaskReward:ArrayList<SupplyTaskRewardItem>() {
    override val size: Int
        get() = super.size

    override fun remove(element: SupplyTaskRewardItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): SupplyTaskRewardItem {
        return super.removeAt(index)
    }

    /**
     * Matching uses data-class equality, so items with equal fields count as the same element.
     */
    override fun indexOf(element: SupplyTaskRewardItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: SupplyTaskRewardItem): Int {
        return super.lastIndexOf(element)
    }

    override fun contains(element: SupplyTaskRewardItem): Boolean {
        return super.contains(element)
    }

}
