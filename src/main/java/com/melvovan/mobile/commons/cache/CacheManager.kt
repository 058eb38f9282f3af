package com.melvovan.mobile.commons.cache

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Process-wide registry that lets cleanAll clear each cache. register appends without checking for
 * duplicates, so a cache added twice is cleared twice.
 */
object CacheManager {
    private val list: MutableList<ICache> = mutableListOf()

    fun register(cache: ICache) {
        try {
            list.add(cache)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("register", e, "Commons")
        }
    }

    fun cleanAll() {
        try {
            list.forEach { it.clear() }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("cleanAll", e, "Commons")
        }
    }
}
