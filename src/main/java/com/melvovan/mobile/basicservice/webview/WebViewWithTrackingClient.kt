/*
 * Times each WebView page load and reports it as an API-performance analytics event. onPageStarted
 * stamps startTime, and onPageFinished hands off to trackResponse. trackResponse converts the
 * elapsed time to seconds, adds the login flag and session id, sends the event, then clears
 * startTime.
 */
package com.melvovan.mobile.basicservice.webview

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.tracking.interceptor.APITrackingInfoGenerator
import com.newrelic.agent.android.webView.WebViewInstrumentationCallbacks

import org.json.JSONObject

import timber.log.Timber

open class WebViewWithTrackingClient : WebViewClient() {
    // -1 means no page load is currently being timed
    var startTime: Long = -1

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // A later start overwrites the stamp, so timing always runs from the most recent start.
        startTime = System.currentTimeMillis()

    }

    override fun onPageFinished(view: WebView, url: String) {
        // This reports the finish to New Relic's WebView instrumentation before the default
        // handling runs.
        WebViewInstrumentationCallbacks.onPageFinishedCalled(this@WebViewWithTrackingClient, view, url)
        super.onPageFinished(view, url)
        trackResponse(url, false)

    }

    private fun trackResponse(url: String, isTimeout: Boolean) {
        // This skips reporting when no start is pending, such as a second finish after one report.
        if (startTime == -1L) {
            return
        }
        val endTime = System.currentTimeMillis()
        // For example, 1500 ms gives 1.5 seconds.
        val total = (endTime - startTime).toDouble() / 1000f.toDouble()
        val props: JSONObject = APITrackingInfoGenerator.generateTrackAPIPropertyJSON(total, url, isTimeout, true)
        // If adding the extra properties fails, the error is logged and the event is still sent.
        try {
            props.put("is_login_in_metab", if (PreferenceManager.getInstance().getBooleanValue("login_status_in_metab")) 1 else 0)
            props.put("UserId", MelvoVanAccountManager.getSessionID())
        } catch (e: Exception) {
            Timber.d(e.toString())
        }
        AnalyticsUtil.getInstance().trackAPIPerformance("com_track_api", props)
        // Resetting startTime prevents a duplicate report for the same load.
        startTime = -1
    }
}
