package com.melvovan.mobile.basicservice.webview.js

/**
 * One event a page posts through the melvoVanBridge object: its name and its JSON payload, read
 * into a map (nested objects as maps, arrays as lists). Either may be null when the page left it out.
 */
data class BridgeMessage(
    val eventName: String?,
    val payload: Map<String, Any?>?,
)
