package com.melvovan.mobile.product.compose.blog.article

import android.animation.ObjectAnimator
import android.webkit.WebView
import com.melvovan.aop.plugin.HandleExceptionUtils

/** Extension function to smoothly scroll WebView to top */
fun WebView.smoothScrollToTop() {
    // ObjectAnimator drives the "scrollY" property by reflection through setScrollY, animating
    // from the current offset down to 0; a failure is reported instead of crashing the caller.
    try {
        // Use ObjectAnimator to smoothly scroll to top
        ObjectAnimator.ofInt(this, "scrollY", scrollY, 0).apply {
            // Duration is in milliseconds, so the scroll lasts 0.4 seconds whatever the starting
            // offset.
            duration = 400
            start()
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("smoothScrollToTop", e, "Product")
    }
}
