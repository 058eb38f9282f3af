/*
 * Declares the contract that the ImageLoader entry points forward to: three load operations and a
 * cancel. Context, view and path are all nullable, and options and listeners have defaults, so
 * implementations must accept missing arguments.
 */
package com.melvovan.mobile.commons.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

// loader adapter interface, wrapper all method to call specified image loader
interface ImageAdapter {
    fun loadImage(
        context: Any?,
        imageView: ImageView?,
        path: Any?,
        imageOptions: ImageOptions = ImageOptions.getDefault(),
        listener: ImageRequestListener<Drawable>? = null,
    )

    fun loadGif(
        context: Any?,
        imageView: ImageView?,
        path: Any?,
        imageOptions: ImageOptions = ImageOptions.getDefault(),
        listener: ImageRequestListener<Drawable>? = null,
    )

    /**
     * Takes no ImageView, so the bitmap reaches the caller only through the listener.
     */
    fun loadBitmap(
        context: Any?,
        path: Any?,
        imageOptions: ImageOptions = ImageOptions.getDefault(),
        listener: ImageRequestListener<Bitmap>? = null,
    )

    fun cancelRequest(imageView: ImageView?)
}
