/*
 * Contract for loading images from a path into an ImageView or a listener, with optional
 * placeholder, error and fallback drawables. ImageLoadHolder keeps the one implementation in use.
 * Paths are typed Any?, so callers may pass strings, Uris, URLs or other model types. Loads that
 * take no view report only through an ImageRequestListener, so that listener is required there.
 */
package com.melvovan.mobile.commons.utils.legacy

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.melvovan.mobile.app.R

interface IImageLoader {

    fun loadGif(context: Context?, path: Any?, imageView: ImageView?)

    fun loadImageAsBitmap(
        context: Context?,
        path: Any?,
        imageView: ImageView?,
        @DrawableRes placeHolder: Int? = null,
        @DrawableRes errorResourceId: Int? = null,
        listener: ImageRequestListener<Bitmap>? = null
    )

    /**
     * Unlike its siblings, errorResourceId comes before placeHolder here, so positional arguments
     * must follow this order.
     */
    fun loadImageAsCircle(
        context: Context?,
        path: Any?,
        imageView: ImageView?,
        @DrawableRes errorResourceId: Int? = null,
        @DrawableRes placeHolder: Int? = null,
        listener: ImageRequestListener<Drawable>? = null
    )

    fun loadImageAsDrawable(
        context: Context?,
        path: Any?,
        imageView: ImageView?,
        @DrawableRes placeHolder: Int? = null,
        @DrawableRes errorResourceId: Int? = null,
        listener: ImageRequestListener<Drawable>? = null
    )

    fun loadImageBitmap(context: Context?, path: Any?, listener: ImageRequestListener<Bitmap>)

    fun loadImageDrawable(context: Context?, path: Any?, listener: ImageRequestListener<Drawable>)

    fun loadImageWithBitmapImageViewTarget(context: Context?, path: Any?, target: ImageView)
    /**
     * Here placeHolder is a required non-null Int, unlike the optional placeholders of the other
     * methods.
     */
    fun loadImageWithBitmapImageViewTargetCenterCrop(context: Context?, path: Any?, target: ImageView, placeHolder: Int)

    /**
     * Leaving out placeHolderImageId uses R.drawable.melvovan_leaf, while passing null explicitly
     * replaces that default.
     */
    fun loadImageWithPlaceHolder(
        context: Context?,
        path: Any?,
        imageView: ImageView?,
        @DrawableRes placeHolderImageId: Int? = R.drawable.melvovan_leaf
    )

    fun loadImageWithPlaceHolderFallback(
        context: Context?,
        path: Any?,
        imageView: ImageView?,
        drawable: Drawable?,
        @DrawableRes fallbackResId: Int?
    )

    fun loadImageWithoutPlaceHolder(context: Context?, path: Any?, target: ImageView?)

    fun loadImageWithoutPlaceHolderError(
        context: Context?,
        path: Any?,
        imageView: ImageView?,

        @DrawableRes errorResourceId: Int?
    )
}
