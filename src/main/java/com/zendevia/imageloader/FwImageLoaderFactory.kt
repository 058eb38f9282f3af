/*
 * Wires the image loader's dependencies and keeps the caches, downloader and repository as
 * process-wide singletons in this object. create builds a new ImageLoaderImpl and ImageWorkerPool
 * on every call, but both receive the one shared BitmapRepository. That repository owns the
 * LruCacheManager, which combines the memory and disk caches, and the BitmapDownloader. The
 * Context passed when the repository is first built is the one those singletons keep; contexts
 * from later calls are not used by them.
 */
package com.zendevia.imageloader

import android.content.Context
import com.zendevia.imageloader.internal.BitmapDownloader
import com.zendevia.imageloader.internal.BitmapRepository
import com.zendevia.imageloader.internal.DiskCacheManager
import com.zendevia.imageloader.internal.ImageLoaderImpl
import com.zendevia.imageloader.internal.LruCacheManager
import com.zendevia.imageloader.internal.MemoryCacheManager
import com.zendevia.imageloader.internal.worker.ImageWorkerPool
import com.zendevia.storage.CacheWindowManager

object FwImageLoaderFactory {

    @Volatile
    private var memoryCacheManager: MemoryCacheManager? = null

    @Volatile
    private var diskCacheManager: DiskCacheManager? = null

    @Volatile
    private var lruCacheManager: LruCacheManager? = null

    @Volatile
    private var bitmapDownloader: BitmapDownloader? = null

    @Volatile
    private var bitmapRepository: BitmapRepository? = null

    private fun createMemoryCacheManager(): MemoryCacheManager {
        if (memoryCacheManager == null) {
            // The second null check inside the lock means two threads that both saw null still
            // build only one instance.
            synchronized(this) {
                if (memoryCacheManager == null) memoryCacheManager = MemoryCacheManager(500)
            }
        }
        return memoryCacheManager!!
    }

    private fun createBitmapDownloader(context: Context): BitmapDownloader {
        if (bitmapDownloader == null) {
            synchronized(this) {
                bitmapDownloader = BitmapDownloader(context)
            }
        }
        return bitmapDownloader!!
    }

    private fun createBitmapRepository(context: Context): BitmapRepository {
        if (bitmapRepository == null) {
            synchronized(this) {
                if (bitmapRepository == null) {
                    // createLruCacheManager and createBitmapDownloader lock on this again;
                    // synchronized is reentrant, so nesting them inside this block does not
                    // deadlock.
                    bitmapRepository = BitmapRepository(
                        lruCacheManager = createLruCacheManager(context),
                        bitmapDownloader = createBitmapDownloader(context)
                    )
                }
            }
        }
        return bitmapRepository!!
    }

    private fun createDiskCacheManager(
        context: Context,
    ): DiskCacheManager {

        if (diskCacheManager == null) {
            synchronized(this) {
                if (diskCacheManager == null) diskCacheManager = DiskCacheManager(context)
            }
        }

        return diskCacheManager!!
    }

    private fun createImageLoader(
        context: Context,
        cacheWindowManager: CacheWindowManager
    ): FwImageLoader =
        ImageLoaderImpl(
            bitmapRepository = createBitmapRepository(context),
            cacheWindowManager = cacheWindowManager,
            imageWorkerPool = createImageWorkerPool(context)
        )

    /**
     * Each call makes a new pool; only the repository it wraps is shared.
     */
    private fun createImageWorkerPool(context: Context): ImageWorkerPool =
        ImageWorkerPool(bitmapRepository = createBitmapRepository(context))

    private fun createLruCacheManager(context: Context): LruCacheManager {
        if (lruCacheManager == null) {
            synchronized(this) {
                lruCacheManager = LruCacheManager(
                    createMemoryCacheManager(),
                    createDiskCacheManager(context)
                )
            }
        }
        return lruCacheManager!!
    }

    fun create(context: Context, cacheWindowManager: CacheWindowManager): FwImageLoader =
        createImageLoader(context, cacheWindowManager)


}
