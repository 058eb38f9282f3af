/*
 * Measures two WebView load durations in milliseconds and reports each as an analytics event.
 * recordPageStart arms one timer that recordWebViewLoadingTime reads, and recordUrlStartLoading
 * arms a second timer, plus the two URLs, that recordDomContentLoaded reads; each start call must
 * come before its matching end call. Both end calls send through logEvent, which attaches the
 * stored URLs, and then disarm their timer so a repeated end call logs nothing. Every public
 * method catches its own exceptions and hands them to HandleExceptionUtils.
 */
package com.melvovan.mobile.basicservice.webview

import android.os.SystemClock
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import timber.log.Timber

class WebViewEventTracker {

    /**
     * -1 means no page start is pending; any other value is an elapsedRealtime reading taken by
     * recordPageStart.
     */
    private var pageStartTime: Long = -1
    private var urlLoadStartTime: Long = -1

    /**
     * Set by recordUrlStartLoading and cleared only by recordWebViewLoadingTime, so a
     * dom_content_loaded event reports the URLs from the latest URL start.
     */
    private var loadUrl: String? = null
    private var initLoadUrl: String? = null

    fun recordPageStart() {
        try {
            Timber.d("Jordan WebViewEventTracker recordPageStart")
            // elapsedRealtime counts from boot and is not moved by wall-clock changes, so the
            // later subtraction stays valid.
            pageStartTime = SystemClock.elapsedRealtime()
        }catch (e: Exception){
            HandleExceptionUtils.handleException("recordPageStart", e, "com.melvovan.mobile.basicservice.webview")
        }
    }

    fun recordUrlStartLoading(loadUrl: String?,initLoadUrl: String?) {
        try {
            Timber.d("Jordan WebViewEventTracker recordUrlStartLoading")
            urlLoadStartTime = SystemClock.elapsedRealtime()
            this.loadUrl = loadUrl
            this.initLoadUrl = initLoadUrl
        }catch (e: Exception){
            HandleExceptionUtils.handleException("recordUrlStartLoading", e, "com.melvovan.mobile.basicservice.webview")
        }
    }

    fun recordDomContentLoaded() {
        try {
            Timber.d("Jordan WebViewEventTracker recordDomContentLoaded")

            // With no pending start, or once this event was already logged for that start, nothing
            // is sent.
            if (urlLoadStartTime == -1L){
                return
            }

            val timestamp = SystemClock.elapsedRealtime() - urlLoadStartTime
            logEvent(EVENT_DOM_CONTENT_LOADED,timestamp)
            //Reset
            urlLoadStartTime = -1L
        }catch (e: Exception){
            HandleExceptionUtils.handleException("recordDomContentLoaded", e, "com.melvovan.mobile.basicservice.webview")
        }
    }

    fun recordWebViewLoadingTime() {
        try {
            Timber.d("Jordan WebViewEventTracker recordWebViewLoadingTime")
            if (pageStartTime == -1L){
                return
            }

            // For example, a start reading of 10000 and a reading of 12350 here log 2350 ms.
            val timestamp = SystemClock.elapsedRealtime() - pageStartTime

              logEvent(EVENT_WEBVIEW_LOADINGTIME ,timestamp)
            //Reset
            pageStartTime = -1L
            loadUrl = null
            initLoadUrl = null
        }catch (e: Exception){
            HandleExceptionUtils.handleException("recordWebViewLoadingTime", e, "com.melvovan.mobile.basicservice.webview")
        }
    }

    /**
     * Logs [event] with the elapsed [timestamp] and the current load URLs.
     */
    private fun logEvent(event: String,timestamp: Long )  {
        try {
            Timber.d("Jordan WebViewEventTracker $event timestamp $timestamp")
            // Failures while building or sending the event go to logException instead of the
            // generic handler below.
            runCatching {
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asName(event)
                        .withBundle(
                            AnalyticsBundleFactory.getWebViewLoadingTimeEventParam(loadUrl,timestamp).apply {
                                // Added on top of the factory bundle; a null initLoadUrl is sent
                                // as "no value".
                                putString("initLoadUrl", initLoadUrl ?: "no value")
                            })
                        .build()
                )
            }.onFailure {
                AnalyticsUtil.getInstance().logException(it)
            }
        }catch (e: Exception){
            HandleExceptionUtils.handleException("logEvent", e, "com.melvovan.mobile.basicservice.webview")
        }
    }

    companion object {
        private const val EVENT_DOM_CONTENT_LOADED = "dom_content_loaded"
        private const val EVENT_WEBVIEW_LOADINGTIME = "webview_loadingtime"
    }
}
