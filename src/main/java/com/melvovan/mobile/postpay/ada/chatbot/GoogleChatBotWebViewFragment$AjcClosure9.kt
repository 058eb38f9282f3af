/*
 * Lets advice proceed into the chatBotWebViewClient setter, reading the fragment from state slot
 * 0, the new ChatBotWebViewClient from slot 1 and the join point from slot 2.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `GoogleChatBotWebViewFragment$AjcClosure9`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val ajc_this: GoogleChatBotWebViewFragment = state[0] as GoogleChatBotWebViewFragment
        val ajc_makeJP: JoinPoint = state[2] as JoinPoint
        // The non-null cast throws if slot 1 is null; the setter returns nothing, so run returns
        // null.
        GoogleChatBotWebViewFragment.setChatBotWebViewClient_aroundBody8(ajc_this,
                state[1] as ChatBotWebViewClient, ajc_makeJP)
        return null
    }
}
