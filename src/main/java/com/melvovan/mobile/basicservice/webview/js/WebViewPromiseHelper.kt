/*
 * Sends events to JavaScript in a WebView and returns their async outcome to Kotlin handlers.
 * evaluatePromiseJavascript files a PromiseCallback under a fresh id, then injects a wrapper that
 * awaits AppBridge.emit and reports back through the PromiseBridge object registered at
 * construction. PromiseBridge.resolve or reject moves to the main thread, calls the matching
 * handler and removes the entry, so each id fires at most once.
 */
package com.melvovan.mobile.basicservice.webview.js

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView

import timber.log.Timber

class WebViewPromiseHelper(private val webView: WebView) {

    companion object {
        const val JAVASCRIPT_BACK_PRESS = "backPress"
    }

    /**
     * A null handler means that outcome is ignored; the entry is still removed.
     */
    data class PromiseCallback(
        val onResolve: ((String) -> Unit)?,
        val onReject: ((String) -> Unit)?
    )

    /**
     * Runs before the promiseCallbacks initializer below, which works because the bridge reads the
     * map only when JavaScript later calls it.
     */
    init {
        setupPromiseBridge()
    }

    private val promiseCallbacks = mutableMapOf<String, PromiseCallback>()

    fun evaluatePromiseJavascript(
        eventName: String,
        paramsJsongString: String? = null,
        onResolve: ((String) -> Unit)? = null,
        onReject: ((String) -> Unit)? = null
    ) {
        // The params text is spliced in raw as a JS expression; null becomes the literal null,
        // e.g. AppBridge.emit('x', null).
        val jsCode = "AppBridge.emit('$eventName', $paramsJsongString)"
        val callbackId = "promise_${System.currentTimeMillis()}_${Math.random()}"
        Timber.d("evaluatePromiseJavascript - callbackId: $callbackId, jsCode: $jsCode")

        // 保存 callback
        promiseCallbacks[callbackId] = PromiseCallback(onResolve, onReject)

        // js code 套入 callbackId，以便 js 中 resolve 或 reject 時，要呼叫哪一個 promise
        val wrappedCode = """
            (async function() {
                try {
                    console.log(`Starting to execute: $jsCode`);

                    const result = await (function() {
                        return $jsCode;
                    })();

                    // console.log("result", result);
                    // console.log("typeof result", typeof result);

                    // check if PromiseBridge exists
                    if (typeof window.PromiseBridge === 'undefined') {
                        throw new Error('PromiseBridge is not defined');
                    }

                    // return result to Android
                    const resultStr = result === undefined ? 'undefined' : JSON.stringify(result);
                    // console.log("Calling PromiseBridge.resolve with callbackId: $callbackId, result: " + resultStr);
                    window.PromiseBridge.resolve('$callbackId', resultStr);
                } catch (error) {
                    // console.log("error", error);
                    // console.log("error.message", error.message);
                    // console.log("error.stack", error.stack);

                    if (typeof window.PromiseBridge !== 'undefined') {
                        window.PromiseBridge.reject('$callbackId', error.toString());
                    } else {
                        // console.error('PromiseBridge is not defined, cannot reject');
                    }
                }
            })();
        """.trimIndent()

        Timber.d("Executing wrapped JavaScript code")
        // This callback gets the wrapper's own value, not the event result; that arrives as JSON
        // text through PromiseBridge, e.g. a JS string ok as "ok", or the word undefined.
        webView.evaluateJavascript(wrappedCode) { value ->
            Timber.d("evaluateJavascript callback value: $value")
        }
    }

    fun setupPromiseBridge() {
        Timber.d("Setting up PromiseBridge")
        webView.addJavascriptInterface(object {
            @JavascriptInterface
            fun resolve(callbackId: String, result: String) {
                Timber.d("PromiseBridge.resolve called - callbackId: $callbackId, result: $result")
                // Interface methods run on a background thread, so the lookup, handler call and
                // removal are posted to the main looper.
                Handler(Looper.getMainLooper()).post {
                    promiseCallbacks[callbackId]?.onResolve?.invoke(result)
                    promiseCallbacks.remove(callbackId)
                }
            }

            @JavascriptInterface
            fun reject(callbackId: String, error: String) {
                Timber.e("PromiseBridge.reject called - callbackId: $callbackId, error: $error")
                Handler(Looper.getMainLooper()).post {
                    promiseCallbacks[callbackId]?.onReject?.invoke(error)
                    promiseCallbacks.remove(callbackId)
                }
            }
        }, "PromiseBridge")
        Timber.d("PromiseBridge setup completed")
    }

    /**
     * A resolve or reject arriving after this finds no entry and does nothing.
     */
    fun cleanup() {
        promiseCallbacks.clear()
    }
}
