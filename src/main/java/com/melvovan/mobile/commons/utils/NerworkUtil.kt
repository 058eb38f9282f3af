/*
 * Builds user-agent strings and fills default request headers. Every function reports exceptions
 * to HandleExceptionUtils, and on failure returns null or leaves the map unchanged. The two
 * MutableMap extensions add a header only when its key is absent, so a value the caller already
 * put is kept.
 */
package com.melvovan.mobile.commons.utils

import android.app.Application
import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.network.ApiUtils
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import timber.log.Timber

fun getCustomClientUserAgent(application: Application): String? {
    try {
        // The result is three space-separated parts: "android", "GLOBAL", then whatever version
        // string NetworkUtil reports for the application.
        val userAgent = String.format(
            "%s %s %s",
            "android",
            "GLOBAL",
            NetworkUtil.getAppVersionCodeString(application)
        )
        Timber.d("Set User Agent Type, custom client: %s", userAgent)
        return userAgent
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(function = "getCustomClientUserAgent", util = "Commons", exception = e)
    }
    return null
}

fun getHttpUserAgent(): String? {
    try {
        // The JVM property may be unset, in which case null is logged and returned.
        val userAgent: String? = System.getProperty("http.agent")
        Timber.d("Set User Agent Type, HTTP: %s", userAgent)
        return userAgent
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(function = "getHttpUserAgent", util = "Commons", exception = e)
    }
    return null
}

fun MutableMap<String, String>.addApplicationIdHeader(context: Context) {
    try {
        // Map values are non-null Strings, so a null lookup means the key is missing, and an
        // existing entry is never overwritten.
        if (get("x-application-id") == null) {
            put("x-application-id", ApiUtils.getApplicationID(context))
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(function = "addApplicationIdHeader", util = "Commons", exception = e)
    }
}

fun MutableMap<String, String>.addDeviceIdHeader() {
    try {
        if (get("device-id") == null) {
            put("device-id", ApiUtils.getFingerprintOfDevice())
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(function = "addDeviceIdHeader", util = "Commons", exception = e)
    }
}
