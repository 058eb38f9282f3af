/*
 * Loads an image URL into an ImageView through Glide. load reports onLoading, then adds the
 * config's placeholder, error drawable and shape transformations to one request, and a listener
 * reports failure or completion back to the config.
 */
package com.zendevia.imageloading.glide.internal

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zendevia.imageloading.ImageLoader
import com.zendevia.imageloading.ImageLoaderConfig
import com.zendevia.imageloading.ImageViewShape

/**
 * [ImageLoader] on Glide: Glide keeps its own memory and disk caches; the config's placeholder,
 * error drawable, shape and callbacks are applied to each load.
 */
internal class GlideImageLoader(private val context: Context) : ImageLoader {

    override fun invalidateDiskCacheIfNeeded() {
        // Glide expires its disk cache itself; there is nothing to invalidate here.
    }

    override fun load(imageUrl: String, imageView: ImageView, imageLoaderConfig: ImageLoaderConfig) {
        // onLoading fires before the request starts, even when the load later fails.
        imageLoaderConfig.onLoading()
        var request = Glide.with(context).load(imageUrl)
        // A resource id of 0 means none, so the placeholder or error call is skipped.
        if (imageLoaderConfig.placeholderResId != 0) {
            request = request.placeholder(imageLoaderConfig.placeholderResId)
        }
        if (imageLoaderConfig.errorResId != 0) {
            request = request.error(imageLoaderConfig.errorResId)
        }
        val transformations = transformationsOf(imageLoaderConfig.imageViewShape)
        if (transformations.isNotEmpty()) {
            request = request.transform(*transformations.toTypedArray())
        }
        request
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Glide may pass a null exception, so one naming the URL is made to keep
                    // onLoadFailed's argument non-null.
                    imageLoaderConfig.onLoadFailed(e ?: GlideException("Image load failed: $imageUrl"))
                    // Returning false lets Glide go on to show the error drawable in the view.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    imageLoaderConfig.onLoadCompleted()
                    // Returning false lets Glide set the drawable into the view itself.
                    return false
                }
            })
            .into(imageView)
    }

    private fun transformationsOf(shape: ImageViewShape): List<Transformation<Bitmap>> {
        val transformations = mutableListOf<Transformation<Bitmap>>()
        // Center crop is added first, so the circle or rounded corners are cut from the already
        // cropped bitmap.
        if (shape.centerCrop) {
            transformations += CenterCrop()
        }
        when (shape) {
            is ImageViewShape.None -> Unit
            is ImageViewShape.Circular -> transformations += CircleCrop()
            is ImageViewShape.RoundedCorner -> {
                // Unrounded corners get radius 0. For example, radius 12 with only the top corners
                // on gives GranularRoundedCorners(12, 12, 0, 0), with arguments in top-left,
                // top-right, bottom-right, bottom-left order.
                val radius = shape.radius.toFloat()
                transformations += GranularRoundedCorners(
                    if (shape.roundTopLeftCorner) radius else 0f,
                    if (shape.roundTopRightCorner) radius else 0f,
                    if (shape.roundBottomRightCorner) radius else 0f,
                    if (shape.roundBottomLeftCorner) radius else 0f,
                )
            }
        }
        // An empty list, which comes from None without center crop, leaves the request
        // untransformed.
        return transformations
    }
}
