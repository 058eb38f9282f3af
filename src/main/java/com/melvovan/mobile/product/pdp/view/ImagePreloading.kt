/*
 * Helpers that fetch product images through Glide. One helper warms Glide's cache for a list of
 * 360-view image URLs in a coroutine, either in the caller's scope or in a fresh IO scope. The
 * others load one URL as a Bitmap into a CustomImageViewWithProgressBar. They size the request to
 * the view, call setVisibleState when loading starts and again if it fails, and set the bitmap
 * when it succeeds.
 */
package com.melvovan.mobile.product.pdp.view

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.commons.image.ImageOptions
import com.melvovan.mobile.commons.image.ImageRequestListener
import com.melvovan.mobile.commons.image.loadBitmap
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Each URL is queued with Glide's preload, so nothing is shown; the decoded resource is only
 * written to the disk cache for later loads. A null or empty list launches a coroutine that does
 * nothing.
 */
fun preload360Images(
    context: Context,
    coroutineScope: CoroutineScope? = null,
    images: List<String>? = null
) {
    // launch always returns a Job, so the fallback branch runs only when no scope was supplied.
    coroutineScope
        ?.launch {
            // runCatching drops any exception without a report. An exception thrown for one URL
            // also skips the URLs after it in the list.
            runCatching {
                images?.forEach {
                    Timber.tag("GlideImage").v("preloading image : $it")
                    Glide.with(context)
                        .load(it)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .preload()
                }
            }
        }
        ?: kotlin.run {
            // This scope is created on the spot and is not tied to any lifecycle, so the preload
            // is not cancelled when the caller goes away.
            CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    images?.forEach {
                        Timber.tag("GlideImage").v("preloading image : $it")
                        Glide.with(context)
                            .load(it)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .preload()
                    }
                }
            }
        }
}

/**
 * Loading is skipped when the application reports a unit-test run or when isValidContextForGlide
 * rejects the context.
 */
fun CustomImageViewWithProgressBar.setBitmapWithoutLoading(context: Context, url: String?) {
    try {
        if (!MelvoVanApplication.get(context).isUnitTest() && isValidContextForGlide(context)) {
            // width and height are the view's current laid-out size, so a call made before the
            // first layout passes 0 for both.
            loadBitmapByUrl(url, width, height)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setBitmapWithoutLoading", e, "Product")
    }
}

/**
 * Wraps loadBitmap with a listener that drives the view's own state. The failure path calls the
 * same setVisibleState as the start path, so a failed load leaves the view as it was when loading
 * began.
 */
fun CustomImageViewWithProgressBar.loadBitmapByUrl(url: String?, w: Int,h: Int) {
    try {
        loadBitmap(
            context = this,
            path = url,
            imageOptions = ImageOptions.getDefault().size(
                w,
                h
            ),
            listener = object : ImageRequestListener<Bitmap> {
                override fun onStart() {
                    try {
                        super.onStart()
                        setVisibleState()
                        Timber.tag("GlideImage").v("start loading bitmap.....")
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onStart", e, "Product")
                    }
                }

                override fun onSuccess(
                    resource: Bitmap,
                    isRemoteSource: Boolean,
                ) {
                    try {
                        resource?.apply {
                            // Only a successful load replaces the image; a failure keeps whatever
                            // bitmap was set before.
                            setImageBitmap(this)
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onSuccess", e, "Product")
                    }
                }

                override fun onFailed(e: Throwable) {
                    try {
                        setVisibleState()
                    } catch (e2: Exception) {
                        HandleExceptionUtils.handleException("onFailed", e2, "Product")
                    }
                }

            }
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("loadBitmapByUrl", e, "Product")
    }
}
