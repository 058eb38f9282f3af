package com.melvovan.mobile.base.legacy.base

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.warkiz.widget.SizeUtils

/**
 * Only animates when a change is needed: showing when the height is 0 or a hide is running, or
 * hiding when it is not 0. Calls that ask for the state the bar is in or heading for do nothing.
 * The height is animated through layoutParams and not through visibility.
 */
fun BaseToolBarActivity.animateBottomBar(show: Boolean) {
    try {
        // The running animation is kept on the bar with the state it heads for: a request for the
        // same state leaves it be, one for the other state cancels it and goes on from there.
        val running = (bottomNavigationView!!.getTag(R.id.bottom_nav_view) as? Pair<*, *>)
            ?.takeIf { (it.second as? ValueAnimator)?.isRunning == true }
        if (running?.first == show) return
        (running?.second as? ValueAnimator)?.cancel()
        val startHeight =
            if (running != null) {
                bottomNavigationView!!.layoutParams.height
            } else {
                bottomNavigationView!!.height
            }
        if ((show && (running != null || startHeight == 0)) ||
            (!show && startHeight != 0)) {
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
                bottomNavigationView!!.setTag(R.id.bottom_nav_view, show to this)
                start()
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("animateBottomBar", e, "com.melvovan.mobile.base.legacy.base")
    }
}

/**
 * Sets the full height at once with no animation and no check of the current height; a running
 * animation is stopped first, so it does not move the bar afterwards.
 */
fun BaseToolBarActivity.forceShowBottomBar() {
    try {
        ((bottomNavigationView!!.getTag(R.id.bottom_nav_view) as? Pair<*, *>)?.second as? ValueAnimator)?.cancel()
        val params = bottomNavigationView!!.layoutParams
        params.height = SizeUtils.dp2px(this, BOTTOM_BAR_HEIGHT)
        bottomNavigationView!!.layoutParams = params
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("forceShowBottomBar", e, "com.melvovan.mobile.base.legacy.base")
    }
}

const val BOTTOM_BAR_ANIMATION_DURATION = 350L
const val BOTTOM_BAR_HEIGHT = 54f
