/*
 * Blocks repeated clicks by comparing each call's time with the last click that was let through.
 * The window and that time live in the companion object, so every caller in the process shares
 * them. updateThreshold widens the window for all callers until recoveryThresholdToCommon sets it
 * back to 1000 ms.
 */
package com.melvovan.mobile.prepay.util

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import kotlin.jvm.JvmStatic
import timber.log.Timber

/**
 * 二重クリックの拦截ロジック
 */
class ClickEventCheckUtils {
    companion object {
        var thresholdInMillisSeconds: Long = 1000
        /**
         * Starts at 0, so the first call always passes.
         */
        private var lastClickedTime: Long = 0

        /**
         * Puts the double-click window back to the common 1000 ms.
         */
        @JvmStatic
        fun recoveryThresholdToCommon() {
            thresholdInMillisSeconds = 1000
        }

        /**
         * Widens the double-click window while a slower flow (such as the PayPal sheet) opens.
         */
        @JvmStatic
        fun updateThreshold(thresholdInMillis: Long = 3000) {
            thresholdInMillisSeconds = thresholdInMillis
        }

        @JvmStatic
        fun isDoubleClick(): Boolean {
            try {
                // Every call is counted, whether or not it is blocked.
                runCatching { AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder().asName("double_click_trigger").build()) }
                    .onFailure { Timber.d("Failure For Track") }

                val currentTime = System.currentTimeMillis()
                // A blocked click does not move lastClickedTime, so the window runs from the last
                // accepted click. With 1000 ms, clicks at 0, 800 and 1200 ms are let through,
                // blocked and let through.
                if (currentTime - lastClickedTime < thresholdInMillisSeconds) {
                    runCatching { AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder().asName("double_click_intercept").build()) }
                        .onFailure { Timber.d("Failure For Track") }
                    return true
                }
                lastClickedTime = currentTime
                return false
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isDoubleClick", e, "Checkout")
                // An internal failure lets the click through.
                return false
            }
        }
    }
}
