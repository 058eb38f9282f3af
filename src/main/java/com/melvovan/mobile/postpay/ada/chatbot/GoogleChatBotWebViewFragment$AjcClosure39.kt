/*
 * Lets advice proceed into the userInfoChanged setter, reading the fragment from state slot 0, the
 * new flag from slot 1 and the join point from slot 2.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `GoogleChatBotWebViewFragment$AjcClosure39`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val ajc_this: GoogleChatBotWebViewFragment = state[0] as GoogleChatBotWebViewFragment
        val ajc_makeJP: JoinPoint = state[2] as JoinPoint
        // Slot 1 holds a boxed value, so Conversions.booleanValue unboxes it into the primitive
        // the setter body takes.
        GoogleChatBotWebViewFragment.`access$setUserInfoChanged$p_aroundBody38`(ajc_this,
                Conversions.booleanValue(state[1]), ajc_makeJP)
        return null
    }
}
