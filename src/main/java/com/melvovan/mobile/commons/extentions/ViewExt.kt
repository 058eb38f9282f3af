/*
 * Makes a view visible, optionally first starting an animation resource with its own duration and
 * start delay.
 */
package com.melvovan.mobile.commons.extentions

import android.view.View
import android.view.animation.AnimationUtils
import com.melvovan.aop.plugin.HandleExceptionUtils

fun View.loadAnimation(
    animId: Int,
    duration: Long = 600L,
    offset: Long = 1000L,
    isAnimation: Boolean = true
) {
    try {
        if (isAnimation) {
            // The defaults run it for 600 ms after a 1000 ms delay.
            val fadeInAnimation = AnimationUtils.loadAnimation(context, animId).apply {
                this.duration = duration
                this.startOffset = offset
            }
            this.startAnimation(fadeInAnimation)
        }
        // Runs even when isAnimation is false, so that flag only skips the animation.
        visibility = View.VISIBLE
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("loadAnimation", e, "Commons")
    }
}
