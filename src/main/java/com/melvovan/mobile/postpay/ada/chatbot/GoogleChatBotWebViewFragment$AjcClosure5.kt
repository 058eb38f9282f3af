/*
 * Lets advice proceed into the chatBotWebViewClient annotations body, which has no receiver, so
 * the join point sits at slot 0 and null is returned.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `GoogleChatBotWebViewFragment$AjcClosure5`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val ajc_makeJP: JoinPoint = state[0] as JoinPoint
        GoogleChatBotWebViewFragment.`chatBotWebViewClient$annotations_aroundBody4`(ajc_makeJP)
        return null
    }
}
