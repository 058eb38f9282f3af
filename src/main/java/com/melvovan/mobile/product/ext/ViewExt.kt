package com.melvovan.mobile.product.ext

import android.view.View

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Adds two View helpers: a property that toggles enabled state and visibility together, and a
 * click listener wrapper that drops clicks arriving within a delay of the last accepted one.
 * setDebouncedOnClick installs the wrapper, and the last-click time lives in that listener
 * instance.
 */
object ViewExt {
    var View.isEnableAndVisible: Boolean
        set(value) {
            try {
                isEnabled = value
                // Disabling uses GONE, so the view also gives up its layout space.
                visibility = if (value) View.VISIBLE else View.GONE
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setEnableAndVisible", e, "Product")
            }
        }
        get() = try {
            // Reads true only when the view is both enabled and VISIBLE; an INVISIBLE or disabled
            // view reads false.
            isEnabled && visibility == View.VISIBLE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isEnableAndVisible", e, "Product")
            false
        }

    private class DebouncedOnClickListener(
        val delayMillis: Long,
        val onClickListener: View.OnClickListener
    ) : View.OnClickListener {

        /**
         * Starting at -delayMillis lets the first click pass, since any current time is greater
         * than 0.
         */
        private var lastClick = -delayMillis

        override fun onClick(v: View?) {
            v?.run {
                try {
                    val current = System.currentTimeMillis()
                    // Ignored clicks do not move the window. With 600 ms, clicks at t, t+500 and
                    // t+601 run only at t and t+601.
                    if (current > lastClick + delayMillis) {
                        lastClick = current
                        onClickListener.onClick(v)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onClick", e, "Product")
                }
            }
        }
    }


    @JvmStatic
    fun View.setDebouncedOnClick(delayMillis: Long = 600, onClickListener: View.OnClickListener) {
        try {
            // Replaces any listener already set on the view.
            setOnClickListener(DebouncedOnClickListener(delayMillis, onClickListener))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setDebouncedOnClick", e, "Product")
        }
    }
}
