/*
 * Lets advice proceed into onViewCreated, unpacking state as fragment at slot 0, View at 1, saved
 * Bundle at 2 and join point at 3.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import android.os.Bundle
import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `GoogleChatBotWebViewFragment$AjcClosure13`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val ajc_this: GoogleChatBotWebViewFragment = state[0] as GoogleChatBotWebViewFragment
        val ajc_makeJP: JoinPoint = state[3] as JoinPoint
        // The Bundle cast is nullable so a missing saved state passes through, while a null View
        // would fail the non-null cast.
        GoogleChatBotWebViewFragment.onViewCreated_aroundBody12(ajc_this, state[1] as View,
                state[2] as Bundle?, ajc_makeJP)
        return null
    }
}
