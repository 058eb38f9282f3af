/*
 * Sends a debug analytics event when a login page comes up blank: the URL is split into host and
 * path, and these go with the caller's type and message in a Bundle to AnalyticsUtil's New Relic
 * logger. Exceptions go to HandleExceptionUtils and never reach the caller.
 */
package com.melvovan.mobile.login.util

import android.net.Uri
import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

object AuthBlankPageEventUtil {

    fun logAuthBlankPageEvent(url: String?, type: String, message: String?) {
        try {
            // A null url leaves host and path null, and the bundle stores those nulls as they are.
            val uri = if (url != null) Uri.parse(url) else null
            val path = uri?.path
            val host = uri?.host
            AnalyticsUtil.getInstance()
                .logNewRelicEvent(
                    AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_DEBUG)
                        .withBundle(Bundle().apply {
                            putString("action", "log auth blank page")
                            putString("type", type)
                            putString("url", url)
                            putString("host", host)
                            putString("path", path)
                            putString("message", message)
                        }).build()
                )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logAuthBlankPageEvent", e, "Login")
        }
    }
}
