/*
 * Holds a top-level helper that equalises sibling view heights.
 */
@file:JvmName("StickyBannerViewKt")

package com.melvovan.mobile.product.newhome.personalized.sections.stickybanner

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.melvovan.aop.plugin.HandleExceptionUtils

// After layout, gives every view the height of the tallest one.
fun matchMaxHeight(vararg views: View) {
    try {
        // post waits until after the current layout pass, so height holds measured values; calling
        // with no views fails at views[0] and is caught below.
        views[0].post {
            try {
                val maxHeight = views.maxOf { item -> item.height }
                views.forEach {
                    // For example, heights 120 and 180 both become 180, and requestLayout below
                    // makes the new height take effect.
                    it.layoutParams.height = maxHeight
                    if (it is LinearLayout) {
                        it.gravity = Gravity.CENTER_VERTICAL
                    }
                    it.requestLayout()
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("matchMaxHeight\$lambda\$0", e, "Product")
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("matchMaxHeight", e, "Product")
    }
}
