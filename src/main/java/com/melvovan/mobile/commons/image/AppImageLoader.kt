/*
 * Lazily builds one shared Coil image loader for the process and hands it out through get. The
 * loader decodes SVG and crossfades images. It keeps a memory cache sized at 0.25 of the app's
 * available memory and a disk cache in the "image_cache" folder under the cache directory, sized
 * at 0.02 of free disk space. A double-checked lock keeps concurrent first callers from building
 * two loaders. Any exception while building is reported and get returns null, so callers must
 * handle null.
 */
package com.melvovan.mobile.commons.image

import android.content.Context
import coil.ComponentRegistry
import coil.decode.SvgDecoder
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.CachePolicy
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.application.MelvoVanApplication

internal object AppImageLoader {
    /**
     * Read it through get only. Reading it before the first successful build throws
     * UninitializedPropertyAccessException, because a lateinit property has no default.
     */
    lateinit var instance: coil.ImageLoader

    operator fun get(context: Context): coil.ImageLoader? {
        return try {
            // The check outside the lock keeps the already-built path cheap. The second check
            // inside synchronized stops a thread that waited on the lock from replacing the loader
            // another thread just built.
            if (!::instance.isInitialized) {
                synchronized(this) {
                    if (!::instance.isInitialized) {
                        // If this is null, the !! throws. The outer catch reports it and get
                        // returns null with instance still unset, so a later call tries again.
                        val application = MelvoVanApplication.get(context)
                        instance = coil.ImageLoader.Builder(application!!).apply {
                            components(
                                ComponentRegistry.Builder()
                                    .add(SvgDecoder.Factory())
                                    .build()
                            )
                            memoryCache {
                                try {
                                    MemoryCache.Builder(application)
                                        .maxSizePercent(0.25)
                                        .build()
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("get\$lambda\$0\$1", e, "Commons")
                                    // A null from the memoryCache factory builds the loader
                                    // without a memory cache instead of failing the whole build.
                                    null
                                }
                            }
                            diskCache {
                                try {
                                    DiskCache.Builder()
                                        .directory(application.cacheDir.resolve("image_cache"))
                                        .maxSizePercent(0.02)
                                        .build()
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("get\$lambda\$0\$2", e, "Commons")
                                    // As with the memory cache, a failure here builds the loader
                                    // with no disk cache.
                                    null
                                }
                            }
                            crossfade(true)
                            diskCachePolicy(CachePolicy.ENABLED)
                        }.build()
                    }
                }
            }
            instance
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("get", e, "Commons")
            null
        }
    }
}
