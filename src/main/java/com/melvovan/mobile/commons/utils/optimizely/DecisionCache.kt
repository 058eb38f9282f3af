/*
 * Caches one decision per flag key until clearAll, so lookups without options reuse the first
 * fetched result.
 */
package com.melvovan.mobile.commons.utils.optimizely

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.optimizely.ab.optimizelydecision.OptimizelyDecision
import java.util.concurrent.ConcurrentHashMap

internal object DecisionCache {

    private val cache = ConcurrentHashMap<String, OptimizelyDecision>()

    fun getOrFetch(
        flagKey: String,
        options: List<CustomDecideOption>?,
        fetch: () -> OptimizelyDecision
    ): OptimizelyDecision? {
        return try {
            // Any non-empty option list bypasses the cache and fetches every time, so results
            // fetched with options are never stored.
            if (options.isNullOrEmpty()) cache.getOrPut(flagKey, fetch) else fetch()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getOrFetch", e, "Commons")
            // A throwing fetch returns null and caches nothing.
            null
        }
    }

    fun clearAll() {
        try {
            cache.clear()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("clearAll", e, "Commons")
        }
    }
}
