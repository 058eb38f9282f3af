package com.melvovan.mobile.commons.utils

import android.os.SystemClock

object ClickEventUtils {
    /**
     * Two clicks closer together than this, in milliseconds, count as a double click.
     */
    private const val DOUBLE_CLICK_INTERVAL = 500L

    private var lastClickTime = 0L

    /**
     * Returns true when the previous accepted click was less than [DOUBLE_CLICK_INTERVAL] ms ago;
     * otherwise records this click as the last accepted one and returns false.
     */
    @JvmStatic
    @Synchronized
    fun isDoubleClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < DOUBLE_CLICK_INTERVAL) {
            return true
        }
        lastClickTime = now
        return false
    }
}
