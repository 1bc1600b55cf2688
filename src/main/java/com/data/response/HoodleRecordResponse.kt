/*
 * Gives a list of HoodleRecord entries its own named type, so a whole array has one class to
 * deserialize into.
 */
package com.data.response

/**
 * Each override only delegates to ArrayList, so it behaves like a plain list: remove returns false
 * for an absent element, and removeAt throws on an out-of-range index.
 */
class HoodleRecordResponse : ArrayList<HoodleRecord>(){
    override val size: Int
        get() = super.size

    override fun remove(element: HoodleRecord): Boolean {
        return super.remove(element)
    }

    override fun contains(element: HoodleRecord): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: HoodleRecord): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: HoodleRecord): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): HoodleRecord {
        return super.removeAt(index)
    }
}
