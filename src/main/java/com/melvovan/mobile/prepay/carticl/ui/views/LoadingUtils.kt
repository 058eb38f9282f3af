package com.melvovan.mobile.prepay.carticl.ui.views

import android.content.ContextWrapper
import android.view.View
import android.view.animation.AnimationUtils
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.prepay.R

/**
 * Show or dismiss loading bar.
 * @receiver The view will be shown or hidden.
 * @param show If true, loading bar will be shown. Otherwise, it's hidden.
 */
fun View.showLoadingBar(show: Boolean) {
    try {
        if (show) {
            showLoadingBar()
        } else {
            dismissLoadingBar()
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("showLoadingBar", e, "Checkout")
    }
}

/**
 * Show loading bar.
 * @receiver The View is shown for Loading Bar.
 */

private fun View.showLoadingBar() {
    try {
        // Posted to the view's message queue so it runs on the UI thread after pending layout.
        post {
            try {
                val mActivity =
                    (context as? ContextWrapper)?.baseContext as? BaseActivityInterface
                val loadingBarAnim = if (mActivity != null) {
                    mActivity.getAnimationFromResourceId(R.anim.loading_bar_slide_out_right_repeat)
                } else {
                    AnimationUtils.loadAnimation(
                        context.applicationContext,
                        R.anim.loading_bar_slide_out_right_repeat
                    )
                }

                // The animation is skipped in unit test runs, but the bar is still made visible.
                if (!MelvoVanApplication.get(context).isUnitTest) {
                    startAnimation(loadingBarAnim)
                }
                visibility = View.VISIBLE
            } catch (e: Throwable) {
                // Failures are ignored.
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("showLoadingBar", e, "Checkout")
    }
}

/**
 * Dismiss Loading Bar.
 * @receiver The View is dismissed from Loading Bar.
 */

private fun View.dismissLoadingBar() {
    try {
        // Also posted, so show and dismiss calls run in the order they were made.
        post {
            try {
                val loadingBarAnimation = animation
                if (loadingBarAnimation != null) {
                    loadingBarAnimation.cancel()
                }
                // Clearing the animation lets GONE take effect instead of the repeating animation
                // keeping the view drawn.
                animation = null
                visibility = View.GONE
            } catch (e: Throwable) {
                // Failures are ignored.
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("dismissLoadingBar", e, "Checkout")
    }
}
