package com.melvovan.mobile.basicservice.webview.js

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

/**
 * The page's melvoVanBridge object. A page posts an event as a JSON string
 * ({"eventName": ..., "payload": {...}}); it is handed, on the main thread, to the hosting screen's
 * [WebViewExtendInterface]. Without one, or once the activity is finishing, events are dropped.
 */
class IHBBridgeJavascriptAccessor(
    private val activity: Activity,
    private val webViewExtendInterface: WebViewExtendInterface?,
    private val webView: WebView,
    private val promiseHelper: WebViewPromiseHelper?,
) {

    @JavascriptInterface
    fun postMessage(message: String?) {
        val bridgeMessage = parse(message) ?: return
        val handler = webViewExtendInterface ?: return
        // JavascriptInterface methods run on a WebView background thread; the handler touches views.
        webView.post {
            if (activity.isFinishing) return@post
            val handled = handler.action(bridgeMessage)
            Timber.d("melvoVanBridge event %s handled: %s", bridgeMessage.eventName, handled)
        }
    }

    private fun parse(message: String?): BridgeMessage? {
        if (message.isNullOrEmpty()) return null
        return try {
            val json = JSONObject(message)
            BridgeMessage(
                eventName = json.optString("eventName").takeIf { it.isNotEmpty() },
                payload = json.optJSONObject("payload")?.let { toMap(it) },
            )
        } catch (e: Exception) {
            Timber.e(e, "melvoVanBridge message is not valid JSON")
            null
        }
    }

    private fun toMap(json: JSONObject): Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            map[key] = toValue(json.opt(key))
        }
        return map
    }

    private fun toValue(value: Any?): Any? = when (value) {
        JSONObject.NULL -> null
        is JSONObject -> toMap(value)
        is JSONArray -> List(value.length()) { toValue(value.opt(it)) }
        else -> value
    }
}
