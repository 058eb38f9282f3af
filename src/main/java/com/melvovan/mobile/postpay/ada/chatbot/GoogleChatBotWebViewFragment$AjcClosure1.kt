/*
 * Lets advice proceed into the fragment's getUrl body: run takes the fragment from state slot 0
 * and the join point from slot 1, then returns getUrl_aroundBody0's result unchanged.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `GoogleChatBotWebViewFragment$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val ajc_this: GoogleChatBotWebViewFragment = state[0] as GoogleChatBotWebViewFragment
        val ajc_makeJP: JoinPoint = state[1] as JoinPoint
        return GoogleChatBotWebViewFragment.getUrl_aroundBody0(ajc_this, ajc_makeJP)
    }
}
