/*
 * Lets advice proceed into the auth web view client's shouldOverrideUrlLoading, reading that
 * object from state slot 0, the WebView from 1, the URL String from 2 and the join point from 3.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import android.webkit.WebView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `GoogleChatBotWebViewFragment$initAuthWebView$1$AjcClosure1`(args: Array<Any?>) :
        AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val ajc_this: `GoogleChatBotWebViewFragment$initAuthWebView$1` =
                state[0] as `GoogleChatBotWebViewFragment$initAuthWebView$1`
        val ajc_makeJP: JoinPoint = state[3] as JoinPoint
        // run must return an object, so the primitive boolean decision is boxed with
        // Boolean.valueOf before going back through proceed.
        return java.lang.Boolean.valueOf(`GoogleChatBotWebViewFragment$initAuthWebView$1`.shouldOverrideUrlLoading_aroundBody0(ajc_this,
                state[1] as WebView, state[2] as String, ajc_makeJP))
    }
}
