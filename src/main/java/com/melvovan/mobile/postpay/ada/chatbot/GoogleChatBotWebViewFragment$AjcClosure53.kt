/*
 * Lets advice proceed into the cached view lookup, reading the fragment from state slot 0, the
 * boxed view id from slot 1 and the join point from slot 2.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `GoogleChatBotWebViewFragment$AjcClosure53`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val ajc_this: GoogleChatBotWebViewFragment = state[0] as GoogleChatBotWebViewFragment
        val ajc_makeJP: JoinPoint = state[2] as JoinPoint
        // Conversions.intValue unboxes the id for the body, whose found view is returned directly.
        return GoogleChatBotWebViewFragment.`_$_findCachedViewById_aroundBody52`(ajc_this,
                Conversions.intValue(state[1]), ajc_makeJP)
    }
}
