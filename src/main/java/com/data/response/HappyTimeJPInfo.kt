/*
 * Exposes four integer fields, each zero until filled, through getters and as an ordered list.
 */
package com.data.response

class HappyTimeJPInfo {
    fun getJpAll(): Int {
        return jpAll
    }

    fun getJp1(): Int {
        return jp1
    }

    fun getJp2(): Int {
        return jp2
    }

    fun getJp3(): Int {
        return jp3
    }

    // Filled by Gson through the field names
    private var jpAll = 0
    private var jp1 = 0
    private var jp2 = 0
    private var jp3 = 0

    /**
     * Builds a new list on every read in the order jpAll, jp1, jp2, jp3, so editing it leaves the
     * fields unchanged.
     */
    val list: List<Int>
        get() {
            val arrayList: MutableList<Int> = ArrayList()
            arrayList.add(jpAll)
            arrayList.add(jp1)
            arrayList.add(jp2)
            arrayList.add(jp3)
            return arrayList
        }
}
