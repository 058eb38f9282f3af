/*
 * Extends View in two ways: a property that ties enabled state to visibility, and a click setter
 * that drops clicks arriving too soon after the last accepted one.
 */
package com.melvovan.mobile.product.learnandwin.util

import android.view.View

object ViewExt {
    /**
     * Whether the view is enabled and visible.
     * Setting it enables and shows the view, or disables and hides it (GONE).
     */
    var View.isEnableAndVisible: Boolean
        get() = isEnabled && visibility == View.VISIBLE
        set(value) {
            isEnabled = value
            // False uses GONE, so the view also gives up its layout space; the getter also reports
            // false for an INVISIBLE view.
            visibility = if (value) View.VISIBLE else View.GONE
        }

    private class DebouncedOnClickListener(
        val delayMillis: Long,
        val onClickListener: View.OnClickListener
    ) : View.OnClickListener {
        /**
         * Starting at minus the delay lets the very first click through.
         */
        private var lastClick: Long = -delayMillis
        override fun onClick(v: View?) {
            if (v == null) return
            val now = System.currentTimeMillis()
            // The comparison is strict, so a click exactly delayMillis after the last accepted one
            // is dropped.
            if (now > (lastClick + delayMillis)) {
                lastClick = now
                onClickListener.onClick(v)
            }
        }
    }

    @JvmStatic
    fun View.setDebouncedOnClick(delayMillis: Long = 600, onClickListener: View.OnClickListener) {
        // Replaces any existing click listener, and each call starts a fresh timer.
        setOnClickListener(DebouncedOnClickListener(delayMillis, onClickListener))
    }
}
