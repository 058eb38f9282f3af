package com.melvovan.mobile.base.legacy.base

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.warkiz.widget.SizeUtils

/**
 * Only animates when a change is needed: showing when the height is 0, or hiding when it is not.
 * Calls that ask for the current state do nothing. The height is animated through layoutParams and
 * not through visibility.
 */
fun BaseToolBarActivity.animateBottomBar(show: Boolean) {
    try {
        if ((show && bottomNavigationView!!.height == 0) ||
            (!show && bottomNavigationView!!.height != 0)) {
            val startHeight =
                if (show) {
                    0
                } else {
                    bottomNavigationView!!.height
                }
            val height =
                if (show) {
                    // Target height converted from dp, so 54 dp is 162 px at 3x density.
                    SizeUtils.dp2px(this, BOTTOM_BAR_HEIGHT)
                } else {
                    0
                }
            ValueAnimator.ofInt(startHeight, height).apply {
                duration = BOTTOM_BAR_ANIMATION_DURATION
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener {
                    try {
                        val animValue = it.animatedValue as? Int
                        val params = bottomNavigationView!!.layoutParams
                        // A non-Int animated value falls back to the end height, so the bar snaps
                        // to its final size.
                        params.height = animValue ?: height
                        bottomNavigationView!!.layoutParams = params
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("animateBottomBar\$lambda\$0", e,
                            "com.melvovan.mobile.base.legacy.base")
                    }
                }
                start()
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("animateBottomBar", e, "com.melvovan.mobile.base.legacy.base")
    }
}

/**
 * Sets the full height at once with no animation and no check of the current height.
 */
fun BaseToolBarActivity.forceShowBottomBar() {
    try {
        val params = bottomNavigationView!!.layoutParams
        params.height = SizeUtils.dp2px(this, BOTTOM_BAR_HEIGHT)
        bottomNavigationView!!.layoutParams = params
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("forceShowBottomBar", e, "com.melvovan.mobile.base.legacy.base")
    }
}

const val BOTTOM_BAR_ANIMATION_DURATION = 350L
const val BOTTOM_BAR_HEIGHT = 54f
