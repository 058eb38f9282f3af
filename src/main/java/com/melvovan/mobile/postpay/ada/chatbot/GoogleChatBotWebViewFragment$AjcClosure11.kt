/*
 * Lets advice proceed into loadInitialWebviewUrl: run takes the fragment from state slot 0 and the
 * join point from slot 1, calls the body and returns null.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `GoogleChatBotWebViewFragment$AjcClosure11`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val ajc_this: GoogleChatBotWebViewFragment = state[0] as GoogleChatBotWebViewFragment
        val ajc_makeJP: JoinPoint = state[1] as JoinPoint
        GoogleChatBotWebViewFragment.loadInitialWebviewUrl_aroundBody10(ajc_this, ajc_makeJP)
        // The body yields nothing, so null is the value handed back through proceed.
        return null
    }
}
