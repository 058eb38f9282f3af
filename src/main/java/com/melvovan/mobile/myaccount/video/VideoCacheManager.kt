/*
 * Builds, once per process, a Media3 CacheDataSource.Factory that reads video through a disk cache
 * in the app cache directory and fetches misses upstream. The factory lazily pulls in the
 * SimpleCache, and both need the Application resolved from Koin. Failures inside the lazy blocks
 * are reported and turned into null.
 */
package com.melvovan.mobile.myaccount.video

import android.app.Application
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import com.melvovan.aop.plugin.HandleExceptionUtils
import org.koin.core.context.GlobalContext
import java.io.File

/**
 * Video缓存管理类
 */
object VideoCacheManager {
    /**
     * Resolved from Koin's root scope when the object first loads, so Koin must already hold an
     * Application.
     */
    private val appInstance: Application = GlobalContext
        .get()
        .scopeRegistry
        .rootScope
        .get(Application::class)

    fun getApplication(): Application? {
        return try {
            appInstance
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getApplication", exception)
            null
        }
    }

    private val simpleCacheLazy by lazy {
        try {
            // Evicts least recently used entries past 100L * 1024 * 1024 = 104857600 bytes.
            val leastRecentlyUsedCacheEvictor = LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024) // 最大缓存100MB
            SimpleCache(
                File(getApplication()!!.cacheDir, "video"),
                leastRecentlyUsedCacheEvictor,
                StandaloneDatabaseProvider(getApplication()!!),
            )
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("invoke", exception)
            // lazy caches this null, so later calls get null without retrying.
            null
        }
    }

    private fun getSimpleCache(): SimpleCache? {
        return try {
            simpleCacheLazy
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getSimpleCache", exception)
            null
        }
    }

    private val cacheDataSourceFactoryLazy by lazy {
        try {
            val defaultHttpDataSourceFactory = DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true)
            // DefaultDataSource serves local URIs itself and hands http(s) to the HTTP factory
            // above.
            val defaultDataSourceFactory = DefaultDataSource.Factory(getApplication()!!, defaultHttpDataSourceFactory)
            // If getSimpleCache returns null, the !! throws and this factory becomes null.
            CacheDataSource.Factory()
                .setCache(getSimpleCache()!!)
                .setUpstreamDataSourceFactory(defaultDataSourceFactory)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("invoke", exception)
            null
        }
    }

    /**
     * Callers must handle null, meaning the cache or factory could not be built.
     */
    fun getCacheDataSourceFactory(): CacheDataSource.Factory? {
        return try {
            cacheDataSourceFactoryLazy
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getCacheDataSourceFactory", exception)
            null
        }
    }
}
