/*
 * Makes an AnimatorSet loop by restarting the ended animator from onAnimationEnd, until a cancel
 * happens. On Android, cancel() reports onAnimationCancel before onAnimationEnd. Because of that
 * order, isCancel is already set when the end callback runs, and the loop stops. Each callback
 * catches its own exceptions and reports them to HandleExceptionUtils.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import android.animation.Animator
import android.animation.AnimatorSet
import com.melvovan.aop.plugin.HandleExceptionUtils
import timber.log.Timber

class DetectingLocationAnimatorListener(private val animatorSet: AnimatorSet) :
    Animator.AnimatorListener {
    /**
     * This flag only moves one way: nothing resets it, so once cancelled the listener never loops
     * again.
     */
    private var isCancel = false

    override fun onAnimationStart(animation: Animator) {
        try {
            Timber.d("detecting location onAnimationStart")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onAnimationStart", e, "Checkout")
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        try {
            // Keep looping the animation until it has been cancelled
            if (!isCancel) {
                // Restarts the animator passed to the callback, which is not necessarily the
                // animatorSet field.
                animation.start()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onAnimationEnd", e, "Checkout")
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        try {
            // Detaches this listener from the set it was built with, so a later start of that set
            // is not looped by this listener.
            animatorSet.removeListener(this)
            isCancel = true
            Timber.d("detecting location onAnimationRepeat")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onAnimationCancel", e, "Checkout")
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        try {
            Timber.d("detecting location onAnimationRepeat")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onAnimationRepeat", e, "Checkout")
        }
    }
}
