/*
 * Sets a click listener that runs action at most once per debounceTime milliseconds, replacing any
 * listener already on the view.
 */
package com.melvovan.mobile.commons.utils

import android.os.SystemClock
import android.view.View
import com.melvovan.aop.plugin.HandleExceptionUtils

fun View.onClickWithDebounce(debounceTime: Long = 600L, action: () -> Unit) {
    try {
        this.setOnClickListener(object : View.OnClickListener {
            // Starting at -debounceTime lets the first click through. Time is recorded after
            // action runs, so with 600 ms, clicks at 1000 and 1700 run while 1400 is dropped. If
            // action throws, no time is recorded.
            private var lastClickTime: Long = -debounceTime
            override fun onClick(v: View) {
                try {
                    if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
                    else action()
                    lastClickTime = SystemClock.elapsedRealtime()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onClick", e, "Commons")
                }
            }
        })
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("onClickWithDebounce", e, "Commons")
    }
}
