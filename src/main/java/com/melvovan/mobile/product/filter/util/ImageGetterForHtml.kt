/*
 * Supplies the drawables for `<img>` tags when Html turns markup into text for a TextView,
 * returning a placeholder right away and filling it once Glide has loaded the image. getDrawable
 * keeps one DelegateTarget per source string, starts a Glide load only the first time a source is
 * seen, and returns that target's DrawableDelegate, which wraps nothing at first. When the load
 * finishes, onResourceReady puts the image into the delegate and scales it to the TextView's line
 * height. It then sets the TextView's text again on the UI thread, so the layout is rebuilt with
 * the new bounds.
 */
package com.melvovan.mobile.product.filter.util

import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper
import android.text.Html
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.melvovan.aop.plugin.HandleExceptionUtils

import kotlin.math.roundToInt

import timber.log.Timber

/**
 * Helper class implements [Html.ImageGetter] to replace `<img>` in html to a drawable.
 * To resolve the sizing issue, check the height and magnify the image by scale.
 */
class ImageGetterForHtml(val textView: TextView) : Html.ImageGetter {

    /**
     * Keyed by the source string, so parsing the same markup again reuses the existing delegate
     * instead of starting another load. Entries are never removed, so each one lives as long as
     * this getter.
     */
    private val imageTargets = mutableMapOf<String, DelegateTarget>()

    /**
     * A null source gives null, so Html shows no image for that tag. Any exception is reported and
     * also gives null.
     */
    override fun getDrawable(source: String?): Drawable? = try {
        if (source == null) null else {
            var delegateTarget = imageTargets[source]
            if (delegateTarget == null) {
                delegateTarget = DelegateTarget(textView)
                imageTargets[source] = delegateTarget
                Glide.with(delegateTarget.textView.context)
                    .load(source)
                    .into(delegateTarget)
            }
            // Returned before the load has finished. Html keeps this very object in the text's
            // spans, which is why the loaded image is later put inside it rather than returned.
            delegateTarget.delegateDrawable
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getDrawable", e, "Product")
        null
    }

    /**
     * Helper class for [DrawableDelegate]
     */
    class DelegateTarget(val textView: TextView) : CustomTarget<Drawable>() {

        /**
         * Created once per target, so every getDrawable call for the same source hands out this
         * same instance.
         */
        val delegateDrawable: DrawableDelegate = DrawableDelegate()

        /**
         * Only logs, so the delegate stays empty and the image keeps zero size.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            try {
                Timber.d("onLoadFailed")
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onLoadFailed", e, "Product")
            }
        }

        /**
         * Glide calls this once the image has been decoded.
         */
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            try {
                // Captured so the post below can set the same text again.
                val text = textView.text
                delegateDrawable.drawable = resource
                val targetHeight = textView.lineHeight
                val intrinsicHeight = delegateDrawable.intrinsicHeight
                // Example: a line height of 48 px and an image that is 24 by 12 px gives a scale
                // of 48 / 12 = 4.0, a width of 96, and bounds of 96 by 48.
                val scale = targetHeight.toFloat() / intrinsicHeight
                val targetWidth = (scale * delegateDrawable.intrinsicWidth).roundToInt()
                // Height is set to the line height, so width and height keep the image's
                // aspect ratio.
                delegateDrawable.setBounds(0, 0, targetWidth, targetHeight)
                // Setting the same text again makes the TextView rebuild its layout, so the image
                // span is measured with the new bounds. Posting defers this until after this
                // callback returns.
                textView.post {
                    try {
                        textView.text = text
                        textView.invalidate()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onResourceReady\$lambda\$0", e, "Product")
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onResourceReady", e, "Product")
            }
        }

        /**
         * Only logs, and nothing in the delegate is reset here.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            try {
                Timber.d("onLoadCleared")
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onLoadCleared", e, "Product")
            }
        }
    }

    /**
     * Helper class delegates to the image drawable getting from glide.
     */
    class DrawableDelegate : DrawableWrapper(null)
}
