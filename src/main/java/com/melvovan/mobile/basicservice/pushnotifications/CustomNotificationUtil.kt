/*
 * Decides from the device's Build fields whether the app applies its customised push-notification
 * handling. Both checks share the same guard. Any throwable is sent to AnalyticsUtil and the
 * answer becomes false. If that logging itself throws, the error goes to HandleExceptionUtils and
 * the answer is still false.
 */
package com.melvovan.mobile.basicservice.pushnotifications

import android.os.Build
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import timber.log.Timber

object CustomNotificationUtil {
    private val MANUFACTURER_OTHERS = arrayListOf("google", "unknown")
    private const val MANUFACTURER_XIAOMI = "Xiaomi"

    /**
     * Returns false on Xiaomi devices and true elsewhere; the comparison ignores case, so "XIAOMI"
     * and "xiaomi" both give false.
     */
    fun enableCustomNotification(): Boolean = try {
        Build.MANUFACTURER.lowercase()
            .equals(MANUFACTURER_XIAOMI, true).not()
    } catch (e: Throwable) {
        try {
            AnalyticsUtil.getInstance().logNewRelicException(e)
            false
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException(
                "enableCustomNotification",
                exception,
                "com.melvovan.mobile.basicservice.pushnotifications"
            )
            false
        }
    }

    fun enableCustomNotificationUseOriginalImage(): Boolean = try {
        val manufacturer = Build.MANUFACTURER.lowercase()
        // True when BRAND or MANUFACTURER contains "google" or MODEL contains "Pixel", all
        // ignoring case, so any Pixel model makes this method return false.
        val isGoogle =
            (Build.BRAND.contains("google", true) || Build.MANUFACTURER.contains("Google", true)) ||
                Build.MODEL.contains("Pixel", true)
        Timber.d("Manufacturer: $manufacturer, BRAND:${Build.BRAND}, Build.MODEL:${Build.MODEL}")
        // 如果是Google的产品的通知条，保持原样
        isGoogle.not()
    } catch (e: Throwable) {
        try {
            AnalyticsUtil.getInstance().logNewRelicException(e)
            false
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException(
                "enableCustomNotificationUseOriginalImage",
                exception,
                "com.melvovan.mobile.basicservice.pushnotifications"
            )
            false
        }
    }
}
