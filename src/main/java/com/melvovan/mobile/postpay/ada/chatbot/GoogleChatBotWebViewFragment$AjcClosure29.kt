/*
 * Lets advice proceed into loadInAuthWebView, reading the fragment from state slot 0, the String
 * argument from slot 1 and the join point from slot 2.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `GoogleChatBotWebViewFragment$AjcClosure29`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val ajc_this: GoogleChatBotWebViewFragment = state[0] as GoogleChatBotWebViewFragment
        val ajc_makeJP: JoinPoint = state[2] as JoinPoint
        // The non-null String cast throws if slot 1 holds null; the body's result is dropped and
        // null returned.
        GoogleChatBotWebViewFragment.loadInAuthWebView_aroundBody28(ajc_this, state[1] as String,
                ajc_makeJP)
        return null
    }
}
