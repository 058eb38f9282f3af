/*
 * Lets AspectJ advice proceed into refreshUrl's body with the captured fragment and join point.
 * Any exception from the body propagates out of run, and null is returned otherwise.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `ChatBotWebViewFragment$AjcClosure23`(objects: Array<Any?>) : AroundClosure(objects)  {
	@Throws(Throwable::class)
	override fun run(args: Array<Any?>): Any? {
		val fragment : ChatBotWebViewFragment? = state[0] as ChatBotWebViewFragment?
		val joinPoint : JoinPoint? = state[1] as JoinPoint?
		ChatBotWebViewFragment.refreshUrl_aroundBody22(fragment, joinPoint) 
		return null 
	}
}
