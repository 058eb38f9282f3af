/*
 * Replaces the ShimmerFrameLayout's content with a single placeholder inflated from layout and
 * applies an alpha-highlight shimmer to it. The shimmer has a 20-degree tilt, a 1200 ms sweep,
 * base alpha 0.9 and highlight alpha 0.4.
 */
package com.melvovan.mobile.product.ext

import android.view.LayoutInflater

import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.melvovan.aop.plugin.HandleExceptionUtils

fun ShimmerFrameLayout.setupShimmer(layout: Int) {
    try {
        // Clearing the views first lets repeated calls swap the placeholder instead of stacking
        // several.
        removeAllViews()
        // Inflating with this as parent but attachToRoot false gives the child the container's
        // layout params, and addView then attaches it.
        addView(LayoutInflater.from(context).inflate(layout, this, false))
        val alphaHighlightBuilder = Shimmer.AlphaHighlightBuilder().apply {
            setTilt(20f)
            setDuration(1200)
            setBaseAlpha(0.9f)
            setHighlightAlpha(0.4f)
        }
        setShimmer(alphaHighlightBuilder.build())
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setupShimmer", e, "Product")
    }
}
