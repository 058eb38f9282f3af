/*
 * Time-limited LRU cache: values live in an ExtLruCache, and a parallel map holds each key's
 * expiry instant on the elapsedRealtime clock. put writes both maps. get treats a missing or past
 * expiry as expired and removes the entry. The LruCache removal callback deletes the matching
 * expiry, which keeps the two maps in step. An optional logger observes hits, misses and
 * expirations.
 */
package com.melvovan.mobile.commons.cache

import android.os.SystemClock
import android.util.LruCache
import com.melvovan.aop.plugin.HandleExceptionUtils
import java.util.HashMap

class InMemoryCache<K : Any, V : Any>(
    maxSize: Int,
    private var validTime: Long,
    countSize: ((value: V) -> Int)?
) : ICache {

    private val expirationTimes: HashMap<K, Long> = HashMap(maxSize)
    /**
     * Declared before cache because property initializers run in order and ExtLruCache needs this
     * callback when it is constructed.
     */
    private val onEntryRemoved: (K) -> Unit = {
        try {
            removeExpiryTime(it)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Commons")
        }
    }
    private val cache: LruCache<K, V> = ExtLruCache(maxSize, onEntryRemoved, countSize)
    private var logger: CacheLogger<K, V>? = null

    @Synchronized
    operator fun get(key: K): V? {
        try {
            val cache: V? = getFromInternalCache(key)
            if (cache != null) {
                // A found value whose expiry has passed is reported to the logger and removed, so
                // a lookup at or after the deadline returns null; the logger sees a hit first,
                // then the expiry.
                if (isExpired(key)) {
                    logger?.expire(key, cache)
                    this.remove(key = key)
                    return null
                }
            }
            return cache
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("get", e, "Commons")
            return null
        }
    }

    fun getFromInternalCache(key: K): V? = try {
        cache.get(key).also {
            it?.also {
                logger?.hit(key, it)
            } ?: logger?.miss(key)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getFromInternalCache", e, "Commons")
        null
    }

    fun snapshot(): Map<K, V>? = try {
        cache.snapshot()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("snapshot", e, "Commons")
        null
    }

    @Synchronized
    fun remove(key: K): V? = try {
        cache.remove(key)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("remove", e, "Commons")
        null
    }

    @Synchronized
    fun put(key: K, value: V): V? = try {
        cache.put(key, value).also {
            // The expiry is written after cache.put because replacing an existing key fires
            // entryRemoved, which deletes the old expiry; writing it first would lose the new one.
            // Example: validTime 5000 put at 10000 ms expires at 15000.
            expirationTimes[key] = SystemClock.elapsedRealtime() + validTime
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("put", e, "Commons")
        null
    }

    private fun getExpiryTime(key: K): Long = try {
        // A key with no recorded expiry reads as 0, which isExpired always treats as expired.
        expirationTimes[key] ?: 0L
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getExpiryTime", e, "Commons")
        0L
    }

    fun isExpired(key: K): Boolean = try {
        SystemClock.elapsedRealtime() >= getExpiryTime(key)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isExpired", e, "Commons")
        false
    }

    internal fun removeExpiryTime(key: K) {
        try {
            expirationTimes.remove(key)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("removeExpiryTime", e, "Commons")
        }
    }

    fun printAll() {
        try {
            println("$cache")
            println("Size=${cache.size()}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("printAll", e, "Commons")
        }
    }

    fun setLogger(logger: CacheLogger<K, V>) {
        try {
            this.logger = logger
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setLogger", e, "Commons")
        }
    }

    override fun clear() {
        try {
            cache.evictAll()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("clear", e, "Commons")
        }
    }

}
