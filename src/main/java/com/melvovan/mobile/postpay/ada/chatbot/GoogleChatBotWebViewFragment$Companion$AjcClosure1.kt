/*
 * Lets advice proceed into the companion's newInstance, reading the companion from state slot 0,
 * the Intent from slot 1 and the join point from slot 2, returning the created instance.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import android.content.Intent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `GoogleChatBotWebViewFragment$Companion$AjcClosure1`(args: Array<Any?>) :
        AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val ajc_this: GoogleChatBotWebViewFragment.Companion =
                state[0] as GoogleChatBotWebViewFragment.Companion
        val ajc_makeJP: JoinPoint = state[2] as JoinPoint
        return GoogleChatBotWebViewFragment.Companion.newInstance_aroundBody0(ajc_this,
                state[1] as Intent, ajc_makeJP)
    }
}
