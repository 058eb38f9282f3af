/*
 * Shows one toast message view in a given container, or in the activity's top-level decor view,
 * placed below the status bar and also below the action bar in the decor case. The cached bar
 * heights live on this singleton and are shared by every call. popGreenHouseMessage fills them
 * with dp defaults when they are not positive. It then removes any toast already in the target
 * container before adding the new one. Failures are reported through HandleExceptionUtils or
 * NewRelic instead of being thrown.
 */
package com.melvovan.mobile.prepay.cart.refactor

import android.text.Spanned
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.view.enableHighlight
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.newrelic.agent.android.NewRelic

/**
 * Singleton, so the two height fields below are shared by all callers.
 */
object ToastMessageHelper2: CheckoutComponent {

    /**
     * Action bar height in pixels; a value of 0 or less is replaced with dpToPx(52) on the next
     * popGreenHouseMessage call.
     */
    var actionBarHeight: Int = 0
        get() {
            return try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getActionBarHeight", e, "Checkout")
                0
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setActionBarHeight", e, "Checkout")
            }
        }

    /**
     * Status bar height in pixels; a value of 0 or less is replaced with dpToPx(24) on the next
     * popGreenHouseMessage call.
     */
    var statusBarHeight: Int = 0
        get() {
            return try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getStatusBarHeight", e, "Checkout")
                0
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setStatusBarHeight", e, "Checkout")
            }
        }

    fun popGreenHouseMessage(
        activity: FragmentActivity?,
        toastContainer: ViewGroup?,
        message: Spanned,
        toastVariation: ToastVariation,
    ) {
        try {
            // Defaults are applied only while a height is not positive, so a value set by a caller
            // is kept.
            if (actionBarHeight <= 0) actionBarHeight = NonBusinessUtils.dpToPx(52)
            if (statusBarHeight <= 0) statusBarHeight = NonBusinessUtils.dpToPx(24)
            val rootContainer: ViewGroup?
            val placementY: Int
            val spacingDp = 16
            val endSpace = NonBusinessUtils.dpToPx(spacingDp)

            // An explicit container skips the action bar, so with defaults the offset is
            // dpToPx(24) + dpToPx(16).
            if (toastContainer != null) {
                rootContainer = toastContainer
                placementY = statusBarHeight + endSpace
            } else {
                // A null activity or a decor view that is not a ViewGroup leaves rootContainer
                // null. Otherwise the offset with defaults is dpToPx(24) + dpToPx(52) +
                // dpToPx(16).
                rootContainer = (activity?.window?.decorView) as? ViewGroup?
                placementY = statusBarHeight + actionBarHeight + endSpace
            }

            // Drops a toast already shown in the container before adding a new one.
            removeIfNeeded(rootContainer)

            // A null container ends the call here without showing anything; removeIfNeeded has
            // already ignored null.
            val context = rootContainer?.context ?: return
            val toastView = ToastMessageView(context)

            try {
                // Only ToastGeneral gets the dark green highlight colour; every other variation
                // uses enableHighlight's default.
                if (toastVariation == ToastGeneral) {
                    toastView.findViewById<TextView>(R.id.tvMessage).enableHighlight(R.color.primary_green_dark)
                } else {
                    toastView.findViewById<TextView>(R.id.tvMessage).enableHighlight()
                }
            } catch (e: Throwable) {
                // Any Throwable is caught so a highlight failure does not stop the toast from
                // showing, but only Exception instances are recorded.
                if (e is Exception) {
                    NewRelic.recordHandledException(e)
                }
            }

            toastView.toastVariation = toastVariation
            toastView.setMessage(message)
            toastView.show(rootContainer, placementY)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("popGreenHouseMessage", e, "Checkout")
        }
    }

    /**
     * Removes at most one ToastMessageView. Breaking at the first match also keeps the loop from
     * reading indexes past the reduced childCount.
     */
    private fun removeIfNeeded(parent: ViewGroup?) {
        if (parent == null) return
        try {
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                if (child is ToastMessageView) {
                    parent.removeView(child)
                    break
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("removeIfNeeded", e, "Checkout")
        }
    }

}
