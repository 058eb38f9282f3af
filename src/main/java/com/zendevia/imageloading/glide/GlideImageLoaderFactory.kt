/*
 * Creates a GlideImageLoader for the given context, with no DI lookup or shared state.
 */
package com.zendevia.imageloading.glide

import android.content.Context
import com.zendevia.imageloading.ImageLoader
import com.zendevia.imageloading.glide.internal.GlideImageLoader

object GlideImageLoaderFactory {

    fun createInstance(context: Context): ImageLoader {
        return GlideImageLoader(context)
    }
}
