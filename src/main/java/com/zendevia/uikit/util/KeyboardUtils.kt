/*
 * Detects the soft keyboard opening and closing by watching layout passes on an activity's decor
 * view. observerKeyboardStateChanges stores the view and listener and registers a layout callback,
 * which compares view height with the visible frame and reports only state flips. destroy drops
 * the listener and unregisters the callback.
 */
package com.zendevia.uikit.util

import android.app.Activity
import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class KeyboardUtils {

    companion object {
        /**
         * Scaled by screen density, so at density 2.75 the margin is 275 pixels.
         */
        private val ERROR_MARGIN = 100.toDp()

        private fun Int.toDp(): Int {
            val displayMetrics = Resources.getSystem().displayMetrics
            return (this * displayMetrics.density).toInt()
        }
    }

    fun interface KeyboardVisibilityListener {
        fun onKeyboardStateChange(isOpened: Boolean)
    }

    private var listener: KeyboardVisibilityListener? = null

    private lateinit var rootView: View
    private var wasKeyboardOpened = false

    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)

        val rootViewHeight = rootView.height
        val visibleDisplayHeight = r.height()

        // The keyboard counts as open when it hides more than ERROR_MARGIN of the root view
        val isOpened = rootViewHeight - visibleDisplayHeight > ERROR_MARGIN
        // wasKeyboardOpened starts false, so a closed keyboard at startup reports nothing;
        // repeated layouts in one state stay silent.
        if (isOpened != wasKeyboardOpened) {
            listener?.onKeyboardStateChange(isOpened)
        }

        wasKeyboardOpened = isOpened
    }

    fun destroy() {
        listener = null

        // Skips unregistering when destroy runs before any observe call.
        if (!::rootView.isInitialized) return
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    fun observerKeyboardStateChanges(
        activity: Activity,
        listener: KeyboardVisibilityListener,
    ) {
        rootView = activity.window.decorView
        rootView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        this.listener = listener
    }
}
