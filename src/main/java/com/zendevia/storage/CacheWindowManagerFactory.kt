/*
 * Builds the timed CacheWindowManager over the given storage and window length, exposing only the
 * interface.
 */
package com.zendevia.storage

import com.zendevia.storage.internal.TimedCacheWindowManager

object CacheWindowManagerFactory {
    fun create(
        keyValueStorage: KeyValueStorage,
        cacheWindowInMillis: Long
    ): CacheWindowManager {
        return TimedCacheWindowManager(keyValueStorage, cacheWindowInMillis)
    }
}
