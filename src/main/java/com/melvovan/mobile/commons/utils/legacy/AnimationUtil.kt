/*
 * Animates a view's height to open or close it, with both directions built on one private helper.
 * expand measures the view's natural height at its parent's width, shrinks it to one pixel, makes
 * it visible and grows it frame by frame. collapse shrinks it from its current measured height and
 * hides it on the last frame. The helper wraps a per-frame lambda in an Animation whose duration
 * scales with the height. Any exception is passed to HandleExceptionUtils instead of being thrown.
 */
package com.melvovan.mobile.commons.utils.legacy

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

import com.melvovan.aop.plugin.HandleExceptionUtils

import kotlin.jvm.JvmStatic

/**
 * Height animations that open and close a container such as the frequently purchased products
 * list; a null view is ignored.
 */
object AnimationUtil {

    @JvmStatic
    fun expand(view: View?) {
        try {
            if (view == null) {
                return
            }
            // An exact parent width and an unspecified height give the height the content needs at
            // that width; a view without a parent is measured at width 0.
            view.measure(
                View.MeasureSpec.makeMeasureSpec((view.parent as? View)?.width ?: 0, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val targetHeight = view.measuredHeight
            view.layoutParams.height = 1
            view.visibility = View.VISIBLE
            animate(view, targetHeight) { interpolatedTime ->
                view.layoutParams.height = if (interpolatedTime == 1f) {
                    // On the last frame, WRAP_CONTENT replaces the fixed height so later content
                    // changes can still resize the view.
                    ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    (targetHeight * interpolatedTime).toInt()
                }
                view.requestLayout()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("expand", e, "com.melvovan.mobile.commons.utils.legacy")
        }
    }

    @JvmStatic
    fun collapse(view: View?) {
        try {
            if (view == null) {
                return
            }
            // No new measure pass is made, so this is the height from the last layout.
            val initialHeight = view.measuredHeight
            animate(view, initialHeight) { interpolatedTime ->
                if (interpolatedTime == 1f) {
                    view.visibility = View.GONE
                } else {
                    // For example, with initialHeight 300 at time 0.25, the height is 300 - 75 =
                    // 225.
                    view.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                    view.requestLayout()
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("collapse", e, "com.melvovan.mobile.commons.utils.legacy")
        }
    }

    /**
     * Starts a height animation on the view that calls step with each frame's interpolated time and
     * lasts one millisecond per density-independent pixel of height.
     */
    private fun animate(view: View, height: Int, step: (Float) -> Unit) {
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) = step(interpolatedTime)

            override fun willChangeBounds(): Boolean = true
        }
        val density = view.context.resources.displayMetrics.density
        // For example, 600 px at density 2 gives 300 ms; a density of zero or less gives 0 ms.
        animation.duration = if (density > 0) (height / density).toLong() else 0L
        view.startAnimation(animation)
    }
}
