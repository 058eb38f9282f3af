/*
 * Lets advice proceed into the chatBotWebViewClient getter, taking the fragment from state slot 0
 * and join point from slot 1, and returning the client the body yields.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `GoogleChatBotWebViewFragment$AjcClosure7`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val ajc_this: GoogleChatBotWebViewFragment = state[0] as GoogleChatBotWebViewFragment
        val ajc_makeJP: JoinPoint = state[1] as JoinPoint
        return GoogleChatBotWebViewFragment.getChatBotWebViewClient_aroundBody6(ajc_this,
                ajc_makeJP)
    }
}
