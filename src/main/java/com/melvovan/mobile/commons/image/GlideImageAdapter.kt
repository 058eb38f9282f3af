/*
 * Implements ImageAdapter on Glide. Each call picks a RequestManager from the context object it
 * was given, builds a request from ImageOptions, attaches a listener and starts the load.
 * loadImage and loadBitmap share createRequestListenerImpl, which reposts every result to the main
 * thread through mHandler. loadGif uses its own inline listener that calls back directly. Both
 * listener paths send failures and oversized images to analytics via printFailedInfo and
 * printSuccessInfo, and return false so Glide still updates the target. Every method catches its
 * exceptions and reports them, so a failure shows up to callers as a missing load or callback.
 */
package com.melvovan.mobile.commons.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import timber.log.Timber

internal class GlideImageAdapter : ImageAdapter {
    companion object {
        /**
         * Pixel width or height above which printSuccessInfo reports a loaded image as large. The
         * comparison is strict: 1600x1600 passes, while 1601x10 or 2000x900 is reported.
         */
        const val SIZE_THRESHOLD = 1600
    }

    /**
     * Bound to the main looper, so listener callbacks posted from createRequestListenerImpl always
     * run on the UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    override fun loadImage(
        context: Any?,
        imageView: ImageView?,
        path: Any?,
        imageOptions: ImageOptions,
        listener: ImageRequestListener<Drawable>?
    ) {
        try {
            // If any argument is missing, nothing happens: no load starts and listener.onStart is
            // not called.
            if (context == null || path == null || imageView == null) return

            // Any step here can yield null: an unsupported context type from buildRequests, or a
            // reported exception in configureOptions. Either way the method returns before
            // onStart. dontAnimate makes Glide decode animated sources such as GIFs as static
            // images, so loadGif is the path for animation.
            val requestBuilder = buildRequests(context)
                ?.load(path)
                ?.dontAnimate()
                ?.configureOptions(imageOptions)
                ?.apply {
                    // add cross transition option if necessary
                    if (imageOptions.transition == 1) {
                        // Only transition == 1 adds a crossfade. Any other value keeps Glide's
                        // default.
                        transition(DrawableTransitionOptions.withCrossFade())
                    }
                }
                ?: return

            // onStart fires only once a request has been fully built, just before the listener is
            // attached and the load begins.
            listener?.onStart()
            // If createRequestListenerImpl returned null, listener(null) attaches nothing.
            // onSuccess and onFailed then never follow the onStart already sent.
            requestBuilder
                .listener(createRequestListenerImpl(context, path, listener))
                .into(imageView)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadImage", e, "Commons")
        }
    }

    override fun loadGif(
        context: Any?,
        imageView: ImageView?,
        path: Any?,
        imageOptions: ImageOptions,
        listener: ImageRequestListener<Drawable>?
    ) {
        try {
            if (context == null || path == null || imageView == null) return

            // asGif limits decoding to GIF data. No ImageOptions are applied on this path, so
            // size, placeholder, error, transformation and transition are all ignored.
            val requestBuilder = buildRequests(context)
                ?.asGif()
                ?.load(path)
                ?: return

            listener?.onStart()
            requestBuilder
                .listener(object : RequestListener<GifDrawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<GifDrawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        try {
                            printFailedInfo(context, path, e)
                            // A null GlideException is replaced by one that names the path, so
                            // onFailed always receives a non-null exception.
                            listener?.onFailed(e ?: GlideException("Image load failed: $path"))
                        } catch (e2: Exception) {
                            HandleExceptionUtils.handleException("onLoadFailed", e2, "Commons")
                        }
                        // Returning false tells Glide the target was not handled here, so Glide
                        // still applies its own failure handling, such as the error drawable.
                        return false
                    }

                    override fun onResourceReady(
                        resource: GifDrawable,
                        model: Any,
                        target: Target<GifDrawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        try {
                            printSuccessInfo(
                                context,
                                path,
                                resource,
                                dataSource,
                                isFirstResource
                            )
                            // The flag is true only for DataSource.REMOTE. Memory, disk-cache and
                            // local sources pass false.
                            listener?.onSuccess(resource, dataSource == DataSource.REMOTE)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onResourceReady", e, "Commons")
                        }
                        return false
                    }
                })
                .into(imageView)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadGif", e, "Commons")
        }
    }

    override fun loadBitmap(
        context: Any?,
        path: Any?,
        imageOptions: ImageOptions,
        listener: ImageRequestListener<Bitmap>?
    ) {
        try {
            if (context == null || path == null) return

            // Only the size option applies to bitmaps. Transformation, placeholder, error and
            // transition are ignored here.
            val requestBuilder = buildRequests(context)
                ?.asBitmap()
                ?.load(path)
                ?.let { requestBuilder ->
                    imageOptions.size?.let {
                        requestBuilder.apply(RequestOptions().override(it.width, it.height))
                    } ?: requestBuilder
                }
                ?: return

            listener?.onStart()
            requestBuilder
                .listener(createRequestListenerImpl(context, path, listener))
                .submit()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadBitmap", e, "Commons")
        }
    }

    override fun cancelRequest(imageView: ImageView?) {
        try {
            if (imageView != null) {
                val context = imageView.context
                // A detached view is skipped, so its request is not cleared by this call.
                if (context != null && imageView.isAttachedToWindow) {
                    Glide.with(context).clear(imageView)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("cancelRequest", e, "Commons")
        }
    }

    private fun buildRequests(context: Any?): RequestManager? {
        return try {
            // View, Fragment and FragmentActivity are matched before plain Context, because a
            // FragmentActivity is also a Context. Glide then ties the request to the narrower
            // scope. Any other type, for example a String, gives null and the load is dropped.
            when (context) {
                is View -> Glide.with(context)
                is Fragment -> Glide.with(context)
                is FragmentActivity -> Glide.with(context)
                is Context -> Glide.with(context)
                else -> null
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("buildRequests", e, "Commons")
            null
        }
    }

    // configure request options
    private fun <R> RequestBuilder<R>.configureOptions(imageOptions: ImageOptions): RequestBuilder<R>? {
        return try {
            // Example: 1 gives centerCrop and 3 gives circleCrop. 2 and every other value fall
            // back to fitCenter.
            when (imageOptions.transformationType) {
                2 -> fitCenter()
                1 -> centerCrop()
                3 -> circleCrop()
                else -> fitCenter()
            }
                ?.let { requestBuilder ->
                    imageOptions.placeholder?.let { requestBuilder.placeholder(it) } ?: requestBuilder
                }
                ?.let { requestBuilder ->
                    imageOptions.error?.let { requestBuilder.error(it) } ?: requestBuilder
                }
                ?.let { requestBuilder ->
                    imageOptions.size?.let {
                        requestBuilder.apply(RequestOptions().override(it.width, it.height))
                    } ?: requestBuilder
                }
                ?.let { requestBuilder ->
                    imageOptions.roundedCorners?.let {
                        requestBuilder.transform(
                            CenterCrop(),
                            GranularRoundedCorners(
                                it.left?.toFloat() ?: 0f,
                                it.top?.toFloat() ?: 0f,
                                it.right?.toFloat() ?: 0f,
                                it.bottom?.toFloat() ?: 0f,
                            ),
                        )
                    } ?: requestBuilder
                }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("configureOptions", e, "Commons")
            // A null result makes loadImage return without starting any load.
            null
        }
    }

    // print warning message or some analysis raw data info when completing current request
    private fun <R> createRequestListenerImpl(
        context: Any?,
        path: Any?,
        listener: ImageRequestListener<R>?
    ): RequestListener<R>? {
        return try {
            // Generic over R, so one implementation serves Drawable requests from loadImage and
            // Bitmap requests from loadBitmap.
            object : RequestListener<R> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<R>,
                    isFirstResource: Boolean
                ): Boolean {
                    try {
                        // Posting moves logging and onFailed to the main looper, so they run after
                        // this callback has returned.
                        mHandler.post {
                            try {
                                printFailedInfo(context, path, e)
                                listener?.onFailed(e ?: GlideException("Image load failed: $path"))
                            } catch (e1: Exception) {
                                HandleExceptionUtils.handleException("onLoadFailed\$lambda\$0", e1, "Commons")
                            }
                        }
                    } catch (e2: Exception) {
                        HandleExceptionUtils.handleException("onLoadFailed", e2, "Commons")
                    }
                    // false lets Glide carry on with its default failure handling for the target.
                    return false
                }

                override fun onResourceReady(
                    resource: R & Any,
                    model: Any,
                    target: Target<R>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    try {
                        // The resource is captured and delivered on the main thread once the
                        // posted block runs.
                        mHandler.post {
                            try {
                                printSuccessInfo(
                                    context,
                                    path,
                                    resource,
                                    dataSource,
                                    isFirstResource
                                )
                                listener?.onSuccess(resource, dataSource == DataSource.REMOTE)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onResourceReady\$lambda\$1", e, "Commons")
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onResourceReady", e, "Commons")
                    }
                    // false lets Glide still set the resource on the target itself.
                    return false
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createRequestListenerImpl", e, "Commons")
            null
        }
    }

    private fun printFailedInfo(context: Any?, path: Any?, e: Throwable?) {
        try {
            // Every failure is sent to analytics wrapped in GlideImageAdapterException. A null
            // cause is logged with the fixed text "internal server error".
            AnalyticsUtil.getInstance().logNewRelicException(
                GlideImageAdapterException(
                    "an error occurs when loading [$path] in $context, reason is: ${e?.message ?: "internal server error"}"
                )
            )

            Timber.d("GlideImageAdapter onLoadFailed ${e?.message} which path is: $path in $context")
        } catch (e1: Exception) {
            HandleExceptionUtils.handleException("printFailedInfo", e1, "Commons")
        }
    }

    private fun <R> printSuccessInfo(
        context: Any?,
        path: Any?,
        resource: R,
        dataSource: DataSource,
        isFirstResource: Boolean
    ) {
        try {
            if (resource is Drawable) {
                // Intrinsic sizes can be -1 for drawables that have none, and such values never
                // pass the threshold check.
                val width = resource.intrinsicWidth
                val height = resource.intrinsicHeight
                if (width > SIZE_THRESHOLD || height > SIZE_THRESHOLD) {
                    AnalyticsUtil.getInstance().logNewRelicException(
                        GlideImageAdapterException(
                            "image is too large [$path] may cause oom exception in $context, image size: ($width, $height)"
                        )
                    )
                }
                Timber.d(
                    "GlideImageAdapter @$resource onResourceReady, " +
                            "path: [$path], " +
                            "isFirstResource: $isFirstResource, " +
                            "dataSource: $dataSource, " +
                            "width: $width, " +
                            "resource height: $height"
                )
            } else if (resource is Bitmap) {
                // For bitmaps the check uses decoded pixel dimensions, so a size override in
                // ImageOptions affects what is reported.
                val width = resource.width
                val height = resource.height
                if (width > SIZE_THRESHOLD || height > SIZE_THRESHOLD) {
                    AnalyticsUtil.getInstance().logNewRelicException(
                        GlideImageAdapterException(
                            "image: [$path] is too large may cause oom exception in $context, image size: ($width, $height)"
                        )
                    )
                }
                Timber.d(
                    "GlideImageAdapter @$resource onResourceReady, " +
                            "path: [$path], " +
                            "isFirstResource: $isFirstResource, " +
                            "dataSource: $dataSource, " +
                            "width: $width, " +
                            "resource height: $height"
                )
            } else {
                // Other resource types, such as GIF results that reach here, are only logged at
                // debug level with no size check.
                Timber.d(
                    "GlideImageAdapter @$resource onResourceReady, " +
                            "path: [$path], " +
                            "isFirstResource: $isFirstResource, " +
                            "dataSource: $dataSource"
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("printSuccessInfo", e, "Commons")
        }
    }

    /**
     * Extends Throwable directly and is never thrown here. It only carries a message and stack
     * trace to analytics.
     */
    private class GlideImageAdapterException(message: String) : Throwable(message)
}
