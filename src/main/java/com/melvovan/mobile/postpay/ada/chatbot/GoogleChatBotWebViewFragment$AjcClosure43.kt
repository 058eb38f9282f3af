/*
 * Lets advice proceed into the afterLogin setter, reading the fragment from state slot 0, the new
 * flag from slot 1 and the join point from slot 2.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `GoogleChatBotWebViewFragment$AjcClosure43`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val ajc_this: GoogleChatBotWebViewFragment = state[0] as GoogleChatBotWebViewFragment
        val ajc_makeJP: JoinPoint = state[2] as JoinPoint
        // Conversions.booleanValue unboxes slot 1 because the state array stores only objects; the
        // setter itself returns nothing, hence null.
        GoogleChatBotWebViewFragment.`access$setAfterLogin$p_aroundBody42`(ajc_this, Conversions.booleanValue(state[1]),
                ajc_makeJP)
        return null
    }
}
