/*
 * Builds one "authenticate" analytics event from authentication details and sends it through
 * AnalyticsUtil.logNewRelicEvent. The general form splits the URL into domain and path with
 * parseUrl and adds only non-empty strings and a positive retry count to the Bundle, while every
 * boolean is always written. The reauthentication overload only renames its arguments onto the
 * general form. Any exception is reported through HandleExceptionUtils, so the calling code never
 * sees it.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.authenticate

import android.net.Uri
import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

/**
 * Utility object to handle Authenticate Log Event Parameters
 */
internal object AuthenticateEventUtil {

    fun logAuthenticateEvent(
        stage: String = "",
        url: String = "",
        result: String = "",
        errorMessage: String = "",
        hasToken: Boolean = false,
        retryCount: Int = 0,
        isRefreshing: Boolean = false,
        isForeground: Boolean = false,
        cacheEnabled: Boolean = false,
        ignore401Logout: Boolean = false,
        extraInfo: String = ""
    ) {
        try {
            // parseUrl returns null only when its outer catch runs; the !! then throws into the
            // catch below, so no event is sent.
            val url_parse = parseUrl(url)!!
            val domain_parse = url_parse.first
            val path_parse = url_parse.second

            val analyticsUtil = AnalyticsUtil.getInstance()
            val appEvent = AnalyticsEvent.Builder()
                .asName("authenticate")
            val params = Bundle()
            // Empty strings are skipped, so defaulted parameters add no key at all.
            if (stage.isNotEmpty()) params.putString("stage", stage)
            if (url.isNotEmpty()) params.putString("url", url)
            if (domain_parse.isNotEmpty()) params.putString("domain", domain_parse)
            if (path_parse.isNotEmpty()) params.putString("path", path_parse)
            if (result.isNotEmpty()) params.putString("result", result)
            if (errorMessage.isNotEmpty()) params.putString("error_message", errorMessage)
            // Booleans are always written, so a false value is recorded rather than left out.
            params.putBoolean("has_token", hasToken)
            // A retry count of zero or less adds no retry_count key.
            if (retryCount > 0) params.putInt("retry_count", retryCount)
            params.putBoolean("is_refreshing", isRefreshing)
            params.putBoolean("is_foreground", isForeground)
            params.putBoolean("cache_enabled", cacheEnabled)
            params.putBoolean("ignore_401_logout", ignore401Logout)
            if (extraInfo.isNotEmpty()) params.putString("extra_info", extraInfo)
            analyticsUtil.logNewRelicEvent(appEvent.withBundle(params).build())
        } catch (e: Exception) {  HandleExceptionUtils.handleException( "logAuthenticateEvent", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.authenticate") }
    }

    /**
     * Reauthentication form: eventType is the stage, refreshResult the result, finalTokenExists
     * whether a token is held, cacheTokenEnabled the cache flag and errorInfo the error message.
     */
    fun logAuthenticateEvent(
        eventType: String,
        refreshResult: String = "",
        finalTokenExists: Boolean = false,
        cacheTokenEnabled: Boolean = false,
        isRefreshing: Boolean = false,
        errorInfo: String = "",
        extraInfo: String = ""
    ) {
        // This form never passes a URL, so the event has no url, domain or path keys. It also
        // leaves retry_count out, and it records is_foreground and ignore_401_logout as false.
        logAuthenticateEvent(
            stage = eventType,
            result = refreshResult,
            errorMessage = errorInfo,
            hasToken = finalTokenExists,
            isRefreshing = isRefreshing,
            cacheEnabled = cacheTokenEnabled,
            extraInfo = extraInfo
        )
    }

    /**
     * Returns a (host, path) pair in which a missing part is "". For example, a relative string
     * such as /v1/login has no host, so it yields ("", "/v1/login").
     */
    private fun parseUrl(url: String): Pair<String, String>? {
        try {
            if (url.isEmpty()) return Pair("", "")
            return try {
                val uri = Uri.parse(url)
                val domain = uri.host ?: ""
                val path = uri.path ?: ""
                Pair(domain, path)
            } catch (e: Exception) {
                // An unparseable URL gives an empty pair, so the event is still logged without
                // domain or path.
                Pair("", "")
            }
        } catch (e: Exception) {  HandleExceptionUtils.handleException( "parseUrl", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.authenticate"); return null }
    }
}
