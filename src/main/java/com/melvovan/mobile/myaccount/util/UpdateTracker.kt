/*
 * Sends update-related analytics events, each carrying at most one string pair in its bundle. The
 * KEY_ constants name the keys for the available version, the result code and the error.
 */
package com.melvovan.mobile.myaccount.util

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

object UpdateTracker {

    const val KEY_UPDATE_AVAILABLE_VERSION = "available_version"

    const val KEY_UPDATE_RESULT_CODE = "result_code"

    const val KEY_UPDATE_ERROR = "error"

    fun track(eventType: AnalyticsEvent.EventType, key: String? = null, value: String? = null) {
        try {
            AnalyticsUtil.getInstance().apply {
                // The event type and a single-entry bundle holding key and value are built into
                // one event and logged through the shared AnalyticsUtil instance.
                logNewRelicEvent(
                    AnalyticsEvent.Builder().asType(eventType)
                        .withBundle(Bundle().apply { putString(key, value) })
                        .build()
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("track", e, "MyAccount")
        }
    }
}
