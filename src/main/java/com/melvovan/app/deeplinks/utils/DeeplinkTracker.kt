/*
 * Reports the outcome of resolving a deep link redirect as one analytics event named
 * "deeplink_v2_redirect_resolve". The public success and failure functions fix the result, reason
 * and URL fields, and both pass through the private trackRedirect, which packs every argument into
 * a Bundle. Each level catches its own exceptions and passes them to HandleExceptionUtils, so
 * tracking never throws into the redirect code that calls it.
 */
package com.melvovan.app.deeplinks.utils

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

object DeeplinkTracker {

    fun trackRedirectSuccess(
        rawUrl: String,
        finalUrl: String?,
        resolver: String,
        time: Long,
        redirectCount: Int = 0,
        method: String? = ""
    ) {
        try {
            // A success always records result "success" and reason "none", with null for failedUrl
            // and exception.
            trackRedirect(rawUrl, finalUrl, null, resolver, "success", "none", null, time, redirectCount, method)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackRedirectSuccess", e, "com.melvovan.app.deeplinks.utils")
        }
    }

    fun trackRedirectFailure(
        rawUrl: String,
        failedUrl: String?,
        resolver: String,
        reason: String,
        exception: String?,
        time: Long,
        redirectCount: Int = 0,
        method: String? = ""
    ) {
        try {
            // A failure records result "failed" with the caller's reason and exception text, and
            // null for finalUrl.
            trackRedirect(rawUrl, null, failedUrl, resolver, "failed", reason, exception, time, redirectCount, method)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackRedirectFailure", e, "com.melvovan.app.deeplinks.utils")
        }
    }

    private fun trackRedirect(
        rawUrl: String?,
        finalUrl: String?,
        failedUrl: String?,
        resolver: String?,
        result: String?,
        reason: String?,
        exception: String?,
        time: Long,
        redirectCount: Int = 0,
        method: String? = ""
    ) {
        try {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("deeplink_v2_redirect_resolve")
                    .withBundle(
                        Bundle().apply {
                            // Null values are still stored under their keys, so every event
                            // carries the same ten keys. For example, a success call stores
                            // failedUrl as null.
                            putString("rawUrl", rawUrl)
                            putString("finalUrl", finalUrl)
                            putString("failedUrl", failedUrl)
                            putString("resolver", resolver)
                            putString("result", result)
                            putString("reason", reason)
                            putString("exception", exception)
                            putLong("time", time)
                            putInt("redirectCount", redirectCount)
                            putString("method", method)
                        }
                    )
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackRedirect", e, "com.melvovan.app.deeplinks.utils")
        }
    }
}
