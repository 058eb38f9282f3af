/*
 * Runnable that registers the fragment's auth web view for tracking, then loads the URL into it; a
 * null URL does nothing.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import com.fullstory.instrumentation.InstrumentInjector

internal class AuthLoadRunnable(
        private val fragment: GoogleChatBotWebViewFragment,
        private val url: String?
) : Runnable {
    override fun run() {
        url?.let {
            val view = fragment.authWebView
            InstrumentInjector.trackWebView(view)
            view.loadUrl(it)
        }
    }
}
