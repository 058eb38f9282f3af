/*
 * Lets advice proceed into the userInfoChanged getter, taking the fragment from state slot 0 and
 * join point from slot 1 and returning the field's value.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `GoogleChatBotWebViewFragment$AjcClosure37`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val ajc_this: GoogleChatBotWebViewFragment = state[0] as GoogleChatBotWebViewFragment
        val ajc_makeJP: JoinPoint = state[1] as JoinPoint
        return GoogleChatBotWebViewFragment.`access$getUserInfoChanged$p_aroundBody36`(ajc_this, ajc_makeJP)
    }
}
