/*
 * Builds the full and light players and the data sources behind them, keeping process-wide
 * singletons in this object. create wires a full player through FireworkPlayerFactory, passing
 * either a plain source or an HTTP source read through a shared disk cache, while
 * createLightPlayer skips all data-source setup. Both player kinds get the same
 * progressUpdateLooper. Each lazily built member is made on first need and reused after that, so
 * settings from the first call stick.
 */
package com.zendevia.player

import android.content.Context
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheEvictor
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.zendevia.player.player.LightPlayer
import com.zendevia.player.player.Player
import com.zendevia.player.player.internal.factory.FireworkPlayerFactory
import com.zendevia.player.player.internal.light.LightPlayerImpl
import com.zendevia.player.player.internal.threading.ProgressUpdateLooperImpl
import com.zendevia.player.player.layout.FwPlayerView
import com.zendevia.player.player.state.StartEventStateContainer
import java.io.File
import java.util.UUID

object PlayerFactory {
    /**
     * Filled by the private helpers below and never reset, so each keeps the instance made on its
     * first request.
     */
    private var databaseProvider: DatabaseProvider? = null
    private var httpDataSource: DataSource.Factory? = null
    private var cacheEnabledDataSource: DataSource.Factory? = null
    private var cacheEvictor: CacheEvictor? = null
    private var sharedCache: Cache? = null
    /**
     * Made once with the object and shared by every player built here, full or light.
     */
    private val progressUpdateLooper = ProgressUpdateLooperImpl()

    fun create(
        context: Context,
        display: FwPlayerView,
        autoPlayOnComplete: Boolean,
        isCacheEnabled: Boolean,
        maxCacheSizeInBytes: Long,
        handleAudioFocus: Boolean,
        startEventStateContainer: StartEventStateContainer,
        playerConfigProvider: PlayerConfigProvider,
    ): Player {
        // Arguments are evaluated before the call, so the evictor and shared cache, with its
        // directory, are built even when isCacheEnabled is false; only the choice of data-source
        // factory depends on that flag.
        return FireworkPlayerFactory.getExoPlayer(
            context = context,
            display = display,
            autoPlayOnComplete = autoPlayOnComplete,
            datasourceFactory = cacheEnabledDatasourceFactory(
                context = context,
                isCacheEnabled = isCacheEnabled,
                cache = cache(
                    context = context,
                    cacheEvictor = cacheEvictor(
                        maxCacheSizeInBytes = maxCacheSizeInBytes,
                    ),
                )
            ),
            startEventStateContainer = startEventStateContainer,
            handleAudioFocus = handleAudioFocus,
            progressUpdateLooper = progressUpdateLooper,
            playerConfigProvider = playerConfigProvider,
        )
    }

    fun createLightPlayer(
        context: Context,
        muteOnLaunch: Boolean,
    ): LightPlayer {
        return LightPlayerImpl(
            context = context,
            muteOnLaunch = muteOnLaunch,
            progressUpdateLooper = progressUpdateLooper,
        )
    }

    fun createStartEventStateContainer(): StartEventStateContainer {
        return StartEventStateContainer()
    }

    /**
     * Later calls return the first provider and ignore the context they pass.
     */
    private fun databaseProvider(context: Context): DatabaseProvider {
        if (databaseProvider == null) {
            databaseProvider = StandaloneDatabaseProvider(context)
        }
        return databaseProvider!!
    }

    private fun cache(context: Context, cacheEvictor: CacheEvictor): Cache {
        // The first call makes a new random subdirectory; the SimpleCache opened there is kept and
        // shared by every player, so no two instances ever open the same folder.
        sharedCache?.let { return it }
        // A random name gives a fresh directory the first time this object builds its cache, so
        // folders from earlier runs are not reopened.
        val cacheDir = File(context.cacheDir, UUID.randomUUID().toString())
        cacheDir.mkdirs()
        val newCache = SimpleCache(
            cacheDir,
            cacheEvictor,
            databaseProvider(context)
        )
        sharedCache = newCache
        return newCache
    }

    private fun httpDataSourceFactory(): DataSource.Factory {
        if (httpDataSource == null) {
            // Lets a redirect switch between http and https instead of failing.
            httpDataSource = DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true)
        }
        return httpDataSource!!
    }

    private fun cacheEnabledDatasourceFactory(
        context: Context,
        isCacheEnabled: Boolean,
        cache: Cache,
    ): DataSource.Factory {
        // With caching off, each call returns a new DefaultDataSource.Factory and ignores the
        // cache argument.
        if (isCacheEnabled.not()) {
            return DefaultDataSource.Factory(context)
        }
        // Only the first cache passed in is kept; later calls pass the same shared cache.
        if (cacheEnabledDataSource == null) {
            // FLAG_IGNORE_CACHE_ON_ERROR bypasses the cache after a cache error and reads from the
            // HTTP upstream instead.
            cacheEnabledDataSource = CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(httpDataSourceFactory())
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        }
        return cacheEnabledDataSource!!
    }

    /**
     * Only the first size is used: 100 MB on the first call and 50 MB later leaves the limit at
     * 100 MB, beyond which least recently used content is evicted.
     */
    private fun cacheEvictor(maxCacheSizeInBytes: Long): CacheEvictor {
        if (cacheEvictor == null) {
            cacheEvictor = LeastRecentlyUsedCacheEvictor(maxCacheSizeInBytes)
        }
        return cacheEvictor!!
    }
}
