/*
 * LruCache subclass that reports every removed key to a callback and weighs entries with an
 * optional size function.
 */
package com.melvovan.mobile.commons.cache

import android.util.LruCache
import com.melvovan.aop.plugin.HandleExceptionUtils

class ExtLruCache<K : Any, V : Any>(
    maxSize: Int,
    val onEntryRemoved: (K) -> Unit,
    val countSize: ((value: V) -> Int)?
) : LruCache<K, V>(maxSize) {

    /**
     * LruCache calls this on eviction, explicit remove, replacement by put and evictAll, so the
     * owner can drop its per-key data.
     */
    override fun entryRemoved(evicted: Boolean, key: K, oldValue: V, newValue: V?) {
        try {
            println("Removed - $newValue")
            onEntryRemoved.invoke(key)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("entryRemoved", e, "Commons")
        }
    }

    override fun sizeOf(key: K, value: V): Int =
        try {
            // With no size function, each entry counts as one, so maxSize becomes an entry count.
            countSize?.invoke(value) ?: 1
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("sizeOf", e, "Commons")
            0
        }
}
