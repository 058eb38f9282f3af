/*
 * Wraps Glide so callers can load a path or other model into an ImageView, or fetch a Drawable or
 * Bitmap without a view, with nullable inputs and optional placeholder, error and fallback images.
 * Each public method passes context and its nullable arguments to ifAllNotNull, builds a Glide
 * request inside the lambda, and ends it with into(...) or submit(). Several methods hand their
 * builder to executeRequest, which attaches the optional placeholder, error image and listener.
 * getRequestListenerImpl adapts ImageRequestListener to Glide's RequestListener. Exceptions are
 * caught twice, inside the lambda and around the whole call, and passed to HandleExceptionUtils
 * with a tag naming the method, so no public method lets an Exception escape.
 */
package com.melvovan.mobile.commons.utils.legacy

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R

/**
 * The only state is the immutable mShareOption, and each request is bound to the Context passed
 * with that call through Glide.with.
 */
class ImageLoader : IImageLoader {

    /**
     * Built once per instance and merged with apply() into the requests of loadImageAsBitmap and
     * loadImageAsDrawable, so both get fitCenter scaling and no animation.
     */
    private val mShareOption: RequestOptions = RequestOptions()
        .fitCenter()
        .dontAnimate()

    override fun loadImageWithPlaceHolder(
        context: Context?,
        path: Any?,
        imageView: ImageView?,
        placeHolderImageId: Int?
    ) {
        // The outer try catches anything thrown by ifAllNotNull itself. runCatching also captures
        // Throwables that are not Exceptions, and its exceptionOrNull() value is dropped, so those
        // stop there without reaching HandleExceptionUtils.
        try {
            runCatching {
                // The lambda gets the non-null context followed by the listed values in order, so
                // mLiveData is the ImageView and mData is path.
                context.ifAllNotNull(imageView, path) { mContext, mLiveData, mData ->
                    try {
                        val requestBuilder = Glide
                            .with(mContext)
                            .load(mData)
                            .dontAnimate()
                            .fitCenter()
                        // A null placeHolderImageId leaves the request with no placeholder image.
                        placeHolderImageId?.let {
                            requestBuilder.placeholder(it)
                        }
                        requestBuilder.into(mLiveData)

                    } catch (e: Exception) {
                        // The tag names the method plus its lambda block, so the inner and outer
                        // handlers pass different tags for the same method.
                        HandleExceptionUtils.handleException("loadImageWithPlaceHolder\$lambda\$0\$0", e, "Commons")
                    }
                }
            }.exceptionOrNull()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadImageWithPlaceHolder", e, "Commons")
        }
    }

    /**
     * No placeholder is set here. drawable and fallbackResId are used only as Glide fallbacks,
     * which Glide shows when the model it loads is null.
     */
    override fun loadImageWithPlaceHolderFallback(
        context: Context?,
        path: Any?,
        imageView: ImageView?,
        drawable: Drawable?,
        fallbackResId: Int?
    ) {
        try {
            context.ifAllNotNull(imageView, path) { mContext, mLiveData, mData ->
                try {
                    val requestBuilder = Glide.with(mContext)
                        .load(mData)
                        .dontAnimate()
                        .fitCenter()

                    drawable?.let {
                        requestBuilder.fallback(drawable)
                    }

                    // Both fallbacks may be set, and order matters: Glide's fallback(int) clears
                    // an earlier fallback Drawable, so when both are given the resource id is the
                    // one used.
                    fallbackResId?.let {
                        requestBuilder.fallback(fallbackResId)
                    }
                    requestBuilder.into(mLiveData)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("loadImageWithPlaceHolderFallback\$lambda\$0", e, "Commons")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadImageWithPlaceHolderFallback", e, "Commons")
        }
    }


    /**
     * target is non-null, so only context and path go through ifAllNotNull. The placeholder is
     * always R.drawable.melvovan_leaf.
     */
    override fun loadImageWithBitmapImageViewTarget(
        context: Context?,
        path: Any?,
        target: ImageView
    ) {

        try {
            context.ifAllNotNull(path) { mContext, mData ->
                try {
                    Glide.with(mContext)
                        .asBitmap()
                        .load(mData)
                        .fitCenter()
                        .placeholder(R.drawable.melvovan_leaf)
                        .into(target)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("loadImageWithBitmapImageViewTarget\$lambda\$0", e, "Commons")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadImageWithBitmapImageViewTarget", e, "Commons")
        }

    }

    /**
     * Like loadImageWithBitmapImageViewTarget, but centerCrop fills the whole view and may cut off
     * edges, and the caller supplies a required placeholder id.
     */
    override fun loadImageWithBitmapImageViewTargetCenterCrop(
        context: Context?,
        path: Any?,
        target: ImageView,
        placeHolder: Int
    ) {
        try {
            context.ifAllNotNull(path) { mContext, mData ->
                try {
                    Glide.with(mContext)
                        .asBitmap()
                        .load(mData)
                        .centerCrop()
                        .placeholder(placeHolder)
                        .into(target)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("loadImageWithBitmapImageViewTargetCenterCrop\$lambda\$0", e, "Commons")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadImageWithBitmapImageViewTargetCenterCrop", e, "Commons")
        }
    }

    /**
     * Despite the name, an error image can be set: errorResourceId is shown when the load fails.
     * No placeholder is used.
     */
    override fun loadImageWithoutPlaceHolderError(
        context: Context?,
        path: Any?,
        imageView: ImageView?,
        errorResourceId: Int?
    ) {
        try {
            context.ifAllNotNull(path, imageView) { mContext, mData, mImageView ->
                try {
                    val requestBuilder = Glide.with(mContext).load(mData).fitCenter()
                    errorResourceId?.let {
                        requestBuilder.error(it)
                    }
                    requestBuilder.into(mImageView)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("loadImageWithoutPlaceHolderError\$lambda\$0", e, "Commons")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadImageWithoutPlaceHolderError", e, "Commons")
        }
    }

    /**
     * asBitmap() decodes a single still image, so an animated source shows only its first frame.
     */
    override fun loadImageWithoutPlaceHolder(
        context: Context?,
        path: Any?,
        target: ImageView?
    ) {
        try {
            context.ifAllNotNull(path, target) { mContext, mData, mTarget ->
                try {
                    Glide.with(mContext).asBitmap().load(mData).dontAnimate().fitCenter().into(mTarget)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("loadImageWithoutPlaceHolder\$lambda\$0", e, "Commons")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadImageWithoutPlaceHolder", e, "Commons")
        }
    }

    /**
     * Fetches a Drawable without a view. submit() starts the load at the source's original size,
     * and the returned future is discarded, so the result reaches the caller only through
     * listener's onSuccess or onFailed.
     */
    override fun loadImageDrawable(
        context: Context?,
        path: Any?,
        listener: ImageRequestListener<Drawable>
    ) {
        try {
            context.ifAllNotNull(path) { mContext, mData ->
                try {
                    Glide.with(mContext)
                        .load(mData)
                        .listener(getRequestListenerImpl(listener))
                        .submit()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("loadImageDrawable\$lambda\$0", e, "Commons")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadImageDrawable", e, "Commons")
        }
    }

    /**
     * Bitmap counterpart of loadImageDrawable: the listener receives the decoded Bitmap.
     */
    override fun loadImageBitmap(
        context: Context?,
        path: Any?,
        listener: ImageRequestListener<Bitmap>
    ) {
        try {
            context.ifAllNotNull(path) { mContext, mData ->
                try {
                    Glide.with(mContext)
                        .asBitmap()
                        .load(mData)
                        .listener(getRequestListenerImpl(listener))
                        .submit()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("loadImageBitmap\$lambda\$0", e, "Commons")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadImageBitmap", e, "Commons")
        }

    }

    /**
     * asGif() makes the load fail for sources that are not GIFs. No placeholder or error image is
     * set.
     */
    override fun loadGif(
        context: Context?,
        path: Any?,
        imageView: ImageView?
    ) {
        try {
            context.ifAllNotNull(path, imageView) { mContext, mData, mImageView ->
                try {
                    Glide.with(mContext).asGif().load(mData).into(mImageView)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("loadGif\$lambda\$0", e, "Commons")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadGif", e, "Commons")
        }
    }

    /**
     * This method takes errorResourceId before placeHolder, while executeRequest takes placeHolder
     * first. The call below passes them in executeRequest's order, so keep the two in step when
     * editing either signature.
     */
    override fun loadImageAsCircle(
        context: Context?,
        path: Any?,
        imageView: ImageView?,
        errorResourceId: Int?,
        placeHolder: Int?,
        listener: ImageRequestListener<Drawable>?
    ) {
        try {
            context.ifAllNotNull(path, imageView) { mContext, mData, mImageView ->
                try {
                    val requestBuilder = Glide.with(mContext).load(mData).dontAnimate().circleCrop()
                    executeRequest(mImageView, requestBuilder, placeHolder, errorResourceId, listener)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("loadImageAsCircle\$lambda\$0", e, "Commons")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadImageAsCircle", e, "Commons")
        }
    }

    /**
     * Differs from loadImageAsDrawable only in decoding to Bitmap. Both take placeHolder before
     * errorResourceId, unlike loadImageAsCircle.
     */
    override fun loadImageAsBitmap(
        context: Context?,
        path: Any?,
        imageView: ImageView?,
        placeHolder: Int?,
        errorResourceId: Int?,
        listener: ImageRequestListener<Bitmap>?
    ) {
        try {
            context.ifAllNotNull(path, imageView) { mContext, mData, mImageView ->
                try {
                    val requestBuilder = Glide.with(mContext).asBitmap().load(mData).apply(mShareOption)
                    executeRequest(mImageView, requestBuilder, placeHolder, errorResourceId, listener)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("loadImageAsBitmap\$lambda\$0", e, "Commons")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadImageAsBitmap", e, "Commons")
        }
    }

    /**
     * Uses Glide's default Drawable decoding plus mShareOption. The placeholder, error image and
     * listener are added by executeRequest.
     */
    override fun loadImageAsDrawable(
        context: Context?,
        path: Any?,
        imageView: ImageView?,
        placeHolder: Int?,
        errorResourceId: Int?,
        listener: ImageRequestListener<Drawable>?
    ) {
        try {
            context.ifAllNotNull(path, imageView) { mContext, mData, mImageView ->
                try {
                    val requestBuilder = Glide.with(mContext).load(mData).apply(mShareOption)
                    executeRequest(mImageView, requestBuilder, placeHolder, errorResourceId, listener)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("loadImageAsDrawable\$lambda\$0", e, "Commons")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadImageAsDrawable", e, "Commons")
        }
    }

    /**
     * Finishes a builder the caller has already configured. Each non-null option is attached, then
     * into() starts the load and binds it to imageView, so options must be attached before that
     * call. Inside this method R is the type parameter, the request's resource type, not the app
     * resources class imported above.
     */
    private fun <R> executeRequest(
        imageView: ImageView,
        options: RequestBuilder<R>,
        placeHolder: Int?,
        errorResourceId: Int?,
        listener: ImageRequestListener<R>?
    ) {
        try {
            placeHolder?.let { options.placeholder(it) }
            errorResourceId?.let { options.error(it) }
            listener?.let { requestListener ->
                options.listener(getRequestListenerImpl(requestListener))
            }
            options.into(imageView)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("executeRequest", e, "Commons")
        }
    }

    /**
     * Adapts an ImageRequestListener to Glide's RequestListener. A null listener still gets an
     * adapter whose callbacks do nothing, and null is returned only if creating the object throws.
     */
    private fun <R> getRequestListenerImpl(listener: ImageRequestListener<R>?): RequestListener<R>? {
        val requestListenerImpl = try {
            object : RequestListener<R> {
                /**
                 * Glide passes a non-null resource, hence R & Any. Returning false lets Glide go
                 * on to set the resource on the target as usual.
                 */
                override fun onResourceReady(resource: R & Any, model: Any, target: Target<R>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    try {
                        listener?.onSuccess(resource, isFirstResource)
                        return false
                    } catch (e: Exception) {
                        // A listener that throws is reported here, and Glide still receives false,
                        // so display is unaffected.
                        HandleExceptionUtils.handleException("onResourceReady", e, "Commons")
                        return false
                    }
                }

                /**
                 * e is passed to the listener as is and may be null. Returning false lets Glide
                 * show the error or fallback image set on the request.
                 */
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<R>, isFirstResource: Boolean): Boolean {
                    try {
                        listener?.onFailed(e)
                        return false
                    } catch (e1: Exception) {
                        // The handler names its exception e1 so Glide's e stays in scope. A
                        // throwing listener is reported and Glide still gets false.
                        HandleExceptionUtils.handleException("onLoadFailed", e1, "Commons")
                        return false
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getRequestListenerImpl", e, "Commons")
            null
        }
        return requestListenerImpl
    }
}
