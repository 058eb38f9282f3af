/*
 * Holds the single ImageAdapter set by init and exposes it through extensions on ImageView and a
 * top-level loadBitmap, each forwarding to that adapter. init must run before these calls take
 * effect. A later init replaces the adapter for every call that follows. Exceptions from the
 * adapter are caught and reported, never rethrown.
 */
package com.melvovan.mobile.commons.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.melvovan.aop.plugin.HandleExceptionUtils

object ImageLoader {
    /**
     * internal, so code outside this module cannot read or replace the adapter except through
     * init.
     */
    internal var instance: ImageAdapter? = null

    fun init(adapter: ImageAdapter) {
        try {
            instance = adapter
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Commons")
        }
    }
}

fun ImageView.loadImage(
    path: Any?,
    imageOptions: ImageOptions = ImageOptions.getDefault(),
    listener: ImageRequestListener<Drawable>? = null,
) {
    try {
        // instance is null until init; then nothing loads and the listener is never called.
        ImageLoader.instance?.loadImage(context, this, path, imageOptions, listener)
    } catch (e: java.lang.Exception) {
        HandleExceptionUtils.handleException("loadImage", e, "Commons")
    }
}

fun ImageView.loadGif(
    path: Any?,
    imageOptions: ImageOptions = ImageOptions.getDefault(),
    listener: ImageRequestListener<Drawable>? = null,
) {
    try {
        // Before init this also does nothing.
        ImageLoader.instance?.loadGif(context, this, path, imageOptions, listener)
    } catch (e: java.lang.Exception) {
        HandleExceptionUtils.handleException("loadGif", e, "Commons")
    }
}

fun loadBitmap(
    context: Any?,
    path: Any?,
    imageOptions: ImageOptions = ImageOptions.getDefault(),
    listener: ImageRequestListener<Bitmap>? = null,
) {
    try {
        // context is passed through unchanged. GlideImageAdapter accepts a View, Fragment,
        // FragmentActivity or Context and drops anything else.
        ImageLoader.instance?.loadBitmap(context, path, imageOptions, listener)
    } catch (e: java.lang.Exception) {
        HandleExceptionUtils.handleException("loadBitmap", e, "Commons")
    }
}

fun ImageView.cancelRequest() {
    try {
        // The adapter decides whether anything is cleared. GlideImageAdapter skips views that are
        // not attached to a window.
        ImageLoader.instance?.cancelRequest(this)
    } catch (e: java.lang.Exception) {
        HandleExceptionUtils.handleException("cancelRequest", e, "Commons")
    }
}
