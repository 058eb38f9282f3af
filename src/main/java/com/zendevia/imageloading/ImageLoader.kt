package com.zendevia.imageloading

import android.widget.ImageView

interface ImageLoader {

    /**
     * Declared separately from load, so disk cache upkeep happens only when a caller asks for it.
     */
    fun invalidateDiskCacheIfNeeded()

    /**
     * @param imageUrl url of the image
     * @param imageView [ImageView] on which to load the image
     * @param imageLoaderConfig [ImageLoaderConfig] to configure the Imageloader
     */
    fun load(imageUrl: String, imageView: ImageView, imageLoaderConfig: ImageLoaderConfig = ImageLoaderConfig.Builder().build())
}
