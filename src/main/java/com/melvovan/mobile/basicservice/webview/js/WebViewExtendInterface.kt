package com.melvovan.mobile.basicservice.webview.js

/**
 * Lets the screen hosting a web view take over bridge events and link loads. Each method returns
 * true when it handled the event or URL, false to leave it to the web view's default handling.
 */
interface WebViewExtendInterface {
    fun action(bridgeMessage: BridgeMessage): Boolean

    fun overrideUrl(url: String?): Boolean
}
