package com.evreren.mobile_sdk.local_data

import android.app.Application
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.evreren.mobile_sdk.configurations.KeyFormatter
import com.evreren.mobile_sdk.logger.LogConfig
import com.evreren.mobile_sdk.logger.LogKey
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * A type to cache datastore data in memory to avoid reading from the disk on every get call.
 *
 * At initialization, all data stored in the DataStore is retrieved and saved in a ConcurrentHashMap.
 * Provides lightning-fast reads, and gets the current data in O(1) time by accessing the in-memory
 * cache. To avoid blocking at initialization of the PX SDK, the coroutine reading from DataStore
 * is running in a background thread/coroutine, and the getters wait on requests.
 *
 * Writes are serialized with a lock and use a limitedParallelism(1) dispatcher, and fail gracefully in the
 * event of an exception/failure. The ConcurrentHashMap is updated synchronously and rolled back
 * when persisting the value fails.
 */
internal class LocalDataCache(val application: Application) : LocalDataStore {
    /**
     * Guards the cache update together with the scheduling of its persist, so the two cannot
     * interleave between writers.
     */
    private val lock = Any()

    // Job of the most recently scheduled write; writes run one at a time on writeScope.
    @Volatile
    private var lastWriteJob: Job? = null

    private val cache = ConcurrentHashMap<String, Any>()

    // Track keys that have been written or removed so the initial preferences read does not overwrite them.
    private val pendingKeys: MutableSet<String> =
            Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())

    // Latch for the initial DataStore cache load. Opens once the stored values have been applied to the cache.
    private val loadLatch = CountDownLatch(1)

    init {
        writeScope.launch {
            try {
                runWithTimeout {
                    val stored = application.dataStore.data.first().asMap()
                    for ((prefKey, value) in stored) {
                        // Keys written or removed before the load finished are skipped, so stale
                        // stored values never replace newer in-memory writes.
                        if (prefKey.name !in pendingKeys) {
                            // putIfAbsent keeps any value a concurrent write has already placed in
                            // the cache.
                            cache.putIfAbsent(prefKey.name, value)
                        }
                    }
                }
            } finally {
                // Opening the latch in finally means a failed or timed-out load still releases
                // readers. Otherwise every getter would block for its full 10-second wait.
                loadLatch.countDown()
            }
        }
    }

    private suspend fun runWithTimeout(block: suspend CoroutineScope.() -> Unit) {
        // A timeout throws TimeoutCancellationException, which the writers' catch blocks treat as
        // a failed persist and roll back.
        withTimeout(10 * 1000L) {
            block()
        }
    }

    /**
     * Undoes a cache update whose persist failed: puts [previous] back, but only while the entry
     * still holds [written], so a newer write is not overwritten.
     */
    private fun revertCacheValue(key: String, written: Any?, previous: Any?) {
        // Conditional replace and remove leave the entry alone if a later write already changed
        // it.
        if (written != null) {
            if (previous != null) {
                cache.replace(key, written, previous)
                return
            }
            cache.remove(key, written)
            return
        }
        // For a removal, the previous value is put back only if nothing has been written to the
        // key since.
        if (previous != null) {
            cache.putIfAbsent(key, previous)
        }
    }

    /** Await the initial preferences cache load. Returns true if loaded. */
    private fun awaitCacheLoad(): Boolean {
        try {
            // A false result makes every getter return null instead of reading a partly loaded
            // cache.
            if (!loadLatch.await(10, TimeUnit.SECONDS)) {
                logDatastoreError("timed out waiting for DataStore cache load")
                return false
            }
            return true
        } catch (e: InterruptedException) {
            // The interrupt flag is restored so callers further up can still see the interruption.
            Thread.currentThread().interrupt()
            logDatastoreError("DataStore cache load wait interrupted")
            return false
        }
    }

    private fun logDatastoreError(message: String) {
        LogConfig.log(hashMapOf(LogKey.USER_INFO.value to message))
    }

    /**
     * Sync read from cache. Returns null if cache doesn't have a valid value (missing, empty or wrong type).
     * Waits for the initial preferences cache load to complete before reading.
     */
    override fun getString(key: CacheKey, appId: String): String? {
        if (!awaitCacheLoad()) return null
        // An empty string is treated the same as a missing value.
        return (cache[buildKey(key.value, appId)] as? String)?.takeIf { it.isNotEmpty() }
    }

    /**
     * Sync read from cache. Returns null if cache doesn't have an Int under [key].
     */
    override fun getInt(key: CacheKey, appId: String): Int? {
        if (!awaitCacheLoad()) return null
        return cache[buildKey(key.value, appId)] as? Int
    }

    override fun getBoolean(key: CacheKey, appId: String): Boolean? {
        if (!awaitCacheLoad()) return null
        return cache[buildKey(key.value, appId)] as? Boolean
    }

    // ---- Writes (sync cache update, serialized async persist) ----

    override fun setString(value: String, key: CacheKey, appId: String) {
        val cacheKey = buildKey(key.value, appId)
        // Keys only need tracking while the initial load is still pending. After the latch opens,
        // the load no longer touches the cache.
        if (loadLatch.count > 0) {
            pendingKeys.add(cacheKey)
        }
        synchronized(lock) {
            // An empty string means removal. The previous value is kept so a failed persist can be
            // undone.
            val old = if (value.isEmpty()) cache.remove(cacheKey) else cache.put(cacheKey, value)
            // Launching inside the lock makes the order of scheduled persists match the order of
            // cache updates. The single-parallelism scope then runs them in that order.
            lastWriteJob = writeScope.launch {
                try {
                    runWithTimeout {
                        application.dataStore.edit { prefs ->
                            val prefKey = stringPreferencesKey(cacheKey)
                            if (value.isEmpty()) prefs.remove(prefKey) else prefs[prefKey] = value
                        }
                    }
                } catch (e: Exception) {
                    // An empty write removed the entry, so the written value is passed as null.
                    // The revert then restores the old value only if the key is still absent.
                    revertCacheValue(cacheKey, value.ifEmpty { null }, old)
                }
            }
        }
    }

    override fun setInt(value: Int, key: CacheKey, appId: String) {
        val cacheKey = buildKey(key.value, appId)
        if (loadLatch.count > 0) {
            pendingKeys.add(cacheKey)
        }
        synchronized(lock) {
            val old = cache.put(cacheKey, value)
            lastWriteJob = writeScope.launch {
                try {
                    runWithTimeout {
                        application.dataStore.edit { prefs -> prefs[intPreferencesKey(cacheKey)] = value }
                    }
                } catch (e: Exception) {
                    revertCacheValue(cacheKey, value, old)
                }
            }
        }
    }

    override fun setBoolean(value: Boolean, key: CacheKey, appId: String) {
        val cacheKey = buildKey(key.value, appId)
        if (loadLatch.count > 0) {
            pendingKeys.add(cacheKey)
        }
        synchronized(lock) {
            val old = cache.put(cacheKey, value)
            lastWriteJob = writeScope.launch {
                try {
                    runWithTimeout {
                        application.dataStore.edit { prefs -> prefs[booleanPreferencesKey(cacheKey)] = value }
                    }
                } catch (e: Exception) {
                    revertCacheValue(cacheKey, value, old)
                }
            }
        }
    }

    override fun remove(appId: String) {
        // Mark every key we might remove so the initial read won't overwrite after clear
        CacheKey.values().forEach { keyEnum ->
            val cacheKey = buildKey(keyEnum.value, appId)
            if (loadLatch.count > 0) {
                pendingKeys.add(cacheKey)
            }
        }
        synchronized(lock) {
            val capturedOld = CacheKey.values().mapNotNull { keyEnum ->
                val k = buildKey(keyEnum.value, appId)
                // Only entries that existed are captured, so a rollback restores exactly what this
                // call removed.
                cache.remove(k)?.let { k to it }
            }.toMap()
            lastWriteJob = writeScope.launch {
                try {
                    runWithTimeout {
                        application.dataStore.edit { prefs ->
                            CacheKey.values().forEach { keyEnum ->
                                prefs.remove(stringPreferencesKey(buildKey(keyEnum.value, appId)))
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Each value is restored only if its key is still absent, so newer writes are
                    // kept.
                    capturedOld.forEach { (k, v) -> revertCacheValue(k, null, v) }
                }
            }
        }
    }

    override suspend fun awaitPendingWrites() {
        try {
            // Waits for the most recently scheduled write, for up to 30 seconds. A timeout is
            // logged rather than thrown to the caller.
            withTimeout(30_000) { lastWriteJob?.join() }
        } catch (_: TimeoutCancellationException) {
            logDatastoreError("awaitPendingWrites timed out after 30s")
        }
    }

    companion object {

        // Failed writes are handled inside each write; keep the scope alive on anything else.
        val writeScope = CoroutineScope(
            SupervisorJob() + Dispatchers.IO.limitedParallelism(1) + CoroutineExceptionHandler { _, _ -> }
        )

        /**
         * The key is the prefix "com.evreren.mobile_sdk.%@" formatted with appId, then "." and
         * the CacheKey value. Different apps therefore never share entries.
         */
        private fun buildKey(key: String, appId: String): String =
            "${KeyFormatter.format("com.evreren.mobile_sdk.%@", appId)}.$key"
    }
}
