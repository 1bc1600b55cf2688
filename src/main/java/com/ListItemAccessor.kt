package com

// Reads the item at the index and gives no content type for it
class ListItemAccessor(val items: List<Any>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // An index outside items throws IndexOutOfBoundsException before null is returned.
        items[index]
        return null
    }
}
