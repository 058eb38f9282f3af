/*
 * Lets advice proceed into the authWebView setter, reading the fragment from state slot 0, the
 * WebView from slot 1 and the join point from slot 2.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import android.webkit.WebView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `GoogleChatBotWebViewFragment$AjcClosure51`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val ajc_this: GoogleChatBotWebViewFragment = state[0] as GoogleChatBotWebViewFragment
        val ajc_makeJP: JoinPoint = state[2] as JoinPoint
        // The non-null WebView cast throws if slot 1 is null; nothing is returned from the setter,
        // so run yields null.
        GoogleChatBotWebViewFragment.`access$setAuthWebView$p_aroundBody50`(ajc_this, state[1] as WebView,
                ajc_makeJP)
        return null
    }
}
