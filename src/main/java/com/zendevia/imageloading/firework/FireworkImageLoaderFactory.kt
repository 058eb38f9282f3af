/*
 * Builds a deprecated ImageLoader by fetching a CacheWindowManager from the global DI scope and
 * wrapping the loader created from it and the context in FireworkImageLoader.
 */
package com.zendevia.imageloading.firework

import android.content.Context
import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.imageloader.FwImageLoaderFactory
import com.zendevia.imageloading.ImageLoader
import com.zendevia.imageloading.firework.internal.FireworkImageLoader
import com.zendevia.storage.CacheWindowManager

@Deprecated("Use GlideImageLoaderFactory or PicassoImageLoaderFactory instead")
object FireworkImageLoaderFactory {

    @Deprecated("Use GlideImageLoaderFactory or PicassoImageLoaderFactory instead")
    fun createInstance(context: Context): ImageLoader {
        val holder = ParametersHolder()
        val key = createKey("", CacheWindowManager::class.java)
        // The lookup throws IllegalStateException when the global scope yields nothing for this
        // key, so the CacheWindowManager must be registered before createInstance is called.
        val cacheWindowManager = GlobalDiScope.provide(key, holder) as CacheWindowManager?
            ?: error("No value found for type ${CacheWindowManager::class.java}")
        return FireworkImageLoader(FwImageLoaderFactory.create(context, cacheWindowManager))
    }
}
