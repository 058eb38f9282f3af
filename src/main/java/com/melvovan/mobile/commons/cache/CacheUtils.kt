/*
 * Factory that builds an InMemoryCache and registers it with CacheManager so cleanAll reaches it;
 * a failure is logged and returns null instead of a cache.
 */
package com.melvovan.mobile.commons.cache

import com.melvovan.aop.plugin.HandleExceptionUtils

object CacheUtils {
    fun <K : Any, V : Any> create(
        maxSize: Int,
        validTime: Long,
        countSize: ((value: V) -> Int)? = null
    ): InMemoryCache<K, V>? {
        try {
            return InMemoryCache<K, V>(maxSize, validTime, countSize)
                .also { CacheManager.register(it) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("create", e, "Commons")
            return null
        }
    }
}
