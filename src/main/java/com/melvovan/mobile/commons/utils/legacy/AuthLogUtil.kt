/*
 * Sends authentication debug events and renders bundles as readable text. logAuthDebugEvent gets
 * its parameter bundle from AnalyticsBundleFactory, writes the bundle2string text to the debug
 * log, then sends the same bundle as an E_DEBUG analytics event. Nothing here reads the string
 * constants; they are plain tags for callers.
 */
package com.melvovan.mobile.commons.utils.legacy

import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils

import kotlin.jvm.JvmStatic

import timber.log.Timber

object AuthLogUtil {
    const val REFRESH_WEB = "refresh_web"
    const val REFRESH = "refresh"
    const val START = "start"
    const val LOGIN = "login"
    const val ACCOUNT_MANAGER = "account_manager"
    const val WEB = "web"
    const val TAG_401 = "401"

    @JvmStatic
    fun logAuthDebugEvent(message: String?) {
        // Any failure in building, logging or sending goes to the exception handler and is not
        // rethrown.
        try {
            val bundle = AnalyticsBundleFactory.getAuthDebugEventParams(message)
            Timber.d(bundle2string(bundle))
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_DEBUG).withBundle(bundle)
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logAuthDebugEvent", e, "Commons")
        }
    }

    @JvmStatic
    fun bundle2string(bundle: Bundle?): String? {
        if (bundle == null) {
            return null
        }
        try {
            // Output looks like "Bundle{ a => 1; b => x; }Bundle", and an empty bundle gives
            // "Bundle{ }Bundle".
            var string = "Bundle{"
            for (key in bundle.keySet()) {
                string += " " + key + " => " + bundle[key] + ";"
            }
            string += " }Bundle"
            return string
        } catch (e: Exception) {
            // On failure the exception message, which may be null, is returned in place of the
            // text.
            try {
                e.printStackTrace()
                return e.message
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("bundle2string", exception, "Commons")
                return null
            }
        }
    }
}
