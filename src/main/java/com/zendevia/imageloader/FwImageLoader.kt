/*
 * Contract for loading a URL into an ImageView; only url and imageView are required, and the rest
 * default to plain options and no listener.
 */
package com.zendevia.imageloader

import android.widget.ImageView

interface FwImageLoader {

    fun load(
        url: String,
        imageView: ImageView,
        fwImageLoaderOption: FwImageLoaderOption = FwImageLoaderOption(),
        fwImageLoaderTransformers: List<FwImageLoaderTransformer> = emptyList(),
        fwImageLoaderListener: FwImageLoaderListener? = null,
    )

    fun invalidateDiskCacheIfNeeded()
}
