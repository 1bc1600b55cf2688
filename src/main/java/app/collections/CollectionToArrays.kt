/*
 * Copies a collection's elements into an object array while tolerating a size() that disagrees
 * with what the iterator actually yields. The array is sized from size(), grown by about 1.5x if
 * the iterator gives more elements, and trimmed if it gives fewer. The one-argument form returns a
 * new array, or EMPTY_ARRAY when nothing is produced. The two-argument form fills the caller's
 * array when it is large enough and writes null after the last element, otherwise it allocates an
 * array of the same component type.
 */
package app.collections

object CollectionToArrays {
    /**
     * Cap used when the grown length fails to exceed the current one; an array already at this
     * length cannot grow and raises OutOfMemoryError.
     */
    private const val MAX_ARRAY_SIZE = Int.MAX_VALUE - 2

    @JvmField
    val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

    @JvmStatic
    fun toArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0) return EMPTY_ARRAY
        val it = collection.iterator()
        // size() reported elements but the iterator yields none, so the result is still the shared
        // empty array.
        if (!it.hasNext()) return EMPTY_ARRAY
        var result = arrayOfNulls<Any?>(size)
        var i = 0
        while (true) {
            result[i++] = it.next()
            if (i >= result.size) {
                if (!it.hasNext()) return result
                // Grow by about 1.5x; on overflow fall back to the largest allowed size
                var n = (result.size * 3 + 1) ushr 1
                if (n <= result.size) {
                    if (result.size >= MAX_ARRAY_SIZE)
                        throw OutOfMemoryError()
                    n = MAX_ARRAY_SIZE
                }
                result = result.copyOf(n)
            } else if (!it.hasNext()) return result.copyOf(i)
        }
    }

    @JvmStatic
    fun toArray(collection: Collection<*>, contents: Array<Any?>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            // A null in slot 0 marks the end of the (empty) contents for the caller.
            if (contents.isNotEmpty()) contents[0] = null
            return contents
        }
        val it = collection.iterator()
        if (!it.hasNext()) {
            if (contents.isNotEmpty()) contents[0] = null
            return contents
        }
        @Suppress("UNCHECKED_CAST")
        var result = if (size <= contents.size) {
            contents
        } else {
            java.lang.reflect.Array.newInstance(contents.javaClass.componentType, size) as Array<Any?>
        }
        var i = 0
        while (true) {
            result[i++] = it.next()
            if (i >= result.size) {
                // Exactly full: there is no slot left, so no null terminator is written.
                if (!it.hasNext()) return result
                var n = (result.size * 3 + 1) ushr 1
                if (n <= result.size) {
                    if (result.size >= MAX_ARRAY_SIZE) throw OutOfMemoryError()
                    n = MAX_ARRAY_SIZE
                }
                // After growing, result is a new array and is no longer the caller's contents.
                result = result.copyOf(n)
            } else if (!it.hasNext()) {
                // Reached only when i < result.size, so contents[i] is in range; a caller-supplied
                // array gets a null after the last element instead of being trimmed.
                if (result !== contents) return result.copyOf(i)
                contents[i] = null
                return contents
            }
        }
    }
}
