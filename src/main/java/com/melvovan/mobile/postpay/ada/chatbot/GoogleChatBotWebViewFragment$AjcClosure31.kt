/*
 * Lets advice proceed into emailUs, reading the fragment from state slot 0, the String argument
 * from slot 1 and the join point from slot 2, returning null.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `GoogleChatBotWebViewFragment$AjcClosure31`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val ajc_this: GoogleChatBotWebViewFragment = state[0] as GoogleChatBotWebViewFragment
        val ajc_makeJP: JoinPoint = state[2] as JoinPoint
        GoogleChatBotWebViewFragment.emailUs_aroundBody30(ajc_this, state[1] as String, ajc_makeJP)
        return null
    }
}
