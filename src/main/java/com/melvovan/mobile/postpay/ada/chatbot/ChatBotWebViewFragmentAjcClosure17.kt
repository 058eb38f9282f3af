/*
 * Lets AspectJ advice proceed into verifyToken's body, passing the fragment from slot 0 and the
 * join point from slot 1.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `ChatBotWebViewFragment$AjcClosure17`(objects: Array<Any?>) : AroundClosure(objects)  {
	override fun run(args: Array<Any?>): Any? {
		val fragment : ChatBotWebViewFragment? = state[0] as ChatBotWebViewFragment?
		val joinPoint : JoinPoint? = state[1] as JoinPoint?
		ChatBotWebViewFragment.verifyToken_aroundBody16(fragment, joinPoint) 
		// Null goes back to the advice because the body gives no value.
		return null 
	}
}
