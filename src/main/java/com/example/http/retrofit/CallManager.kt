/*
 * Collects Retrofit calls so that they can all be cancelled at once: add records a call and hands
 * it back for chaining, and clear cancels every recorded call not yet cancelled and then forgets
 * all of them.
 */
package com.example.http.retrofit

import retrofit2.Call

class CallManager {
    /**
     * LinkedHashSet keeps insertion order and ignores a call that is added twice.
     */
    private val set: MutableSet<Call<*>> = LinkedHashSet()


    fun <T> add(call: Call<T>): Call<T> {
        set.add(call)
        return call
    }
    fun clear() {
        if (!set.isEmpty()) {
            for (call in set) {
                if (!call.isCanceled()) {
                    call.cancel()
                }
            }
            set.clear()
        }
    }
}
