/*
 * Bridge object whose postMessage is callable from page JavaScript; it logs the raw string, parses
 * it with JsMessageData.transformPayload and hands the result to the engine's dispatcher.
 */
package com.melvovan.h5engine.jsbridge

import android.webkit.JavascriptInterface

import com.melvovan.h5engine.HybridEngineView
import com.melvovan.h5engine.model.JsMessageData
import com.newrelic.agent.android.instrumentation.LogInstrumentation

class WebAppInterface(private val engine: HybridEngineView) {
    companion object {
        const val NAMESPACE = "Android"
    }

    @JavascriptInterface
    fun postMessage(message: String?) {
        LogInstrumentation.d("H5Engine", "H5 Call Native:$message")
        val data = JsMessageData.transformPayload(message)
        engine.dispatchMessage(data)
    }
}
