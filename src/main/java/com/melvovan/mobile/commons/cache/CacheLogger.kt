/*
 * Callback for cache lookups: hits, misses and expired entries that were removed.
 */
package com.melvovan.mobile.commons.cache

interface CacheLogger<K : Any, V : Any> {
    fun hit(key: K, value: V)
    fun miss(key: K)
    fun expire(key: K, value: V)
}
