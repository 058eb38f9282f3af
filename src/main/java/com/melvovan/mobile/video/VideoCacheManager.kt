/*
 * Keeps one shared disk cache for video and a factory for data sources that read through it,
 * fetching uncached data from the network. The Application comes from Koin's root scope when the
 * object first initialises, so Koin must already be started. The cache and the factory are each
 * built once, on first use.
 */
package com.melvovan.mobile.video

import android.app.Application
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File
import org.koin.core.annotation.KoinInternal
import org.koin.core.context.GlobalContext

object VideoCacheManager {
    @OptIn(KoinInternal::class)
    val application: Application = GlobalContext.get().scopeRegistry.rootScope.get()

    private val simpleCache by lazy {
        // Holds at most 100 × 1024 × 1024 = 104,857,600 bytes and drops the least recently used
        // data first.
        SimpleCache(
            File(application.cacheDir,"video"), //Where the videos will be.
            LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024),
            StandaloneDatabaseProvider(application) // Where the videos indexes will be stored
        )
    }

    /**
     * On a cache error, reads go to the network instead of failing.
     */
    val cacheDataSourceFactory by lazy {
        CacheDataSource.Factory()
            .setCache(simpleCache)
            .setUpstreamDataSourceFactory(
                DefaultDataSource.Factory(
                    application,
                    DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true),
                )
            )
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }
}
