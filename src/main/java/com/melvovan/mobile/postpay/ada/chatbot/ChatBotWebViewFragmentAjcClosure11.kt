/*
 * Lets AspectJ advice proceed into loadInitialWebviewUrl's body, using the fragment and join point
 * held in the closure's state array.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `ChatBotWebViewFragment$AjcClosure11`(objects: Array<Any?>) : AroundClosure(objects)  {
	override fun run(args: Array<Any?>): Any? {
		val fragment : ChatBotWebViewFragment? = state[0] as ChatBotWebViewFragment?
		val joinPoint : JoinPoint? = state[1] as JoinPoint?
		ChatBotWebViewFragment.loadInitialWebviewUrl_aroundBody10(fragment, joinPoint) 
		// The body yields no value, so the advice always receives null.
		return null 
	}
}
