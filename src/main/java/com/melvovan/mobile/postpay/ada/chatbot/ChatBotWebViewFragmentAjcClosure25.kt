/*
 * Lets AspectJ advice proceed into setQueryParameter's body, taking the fragment from slot 0 and
 * the join point from slot 1, and returns null afterwards.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `ChatBotWebViewFragment$AjcClosure25`(objects: Array<Any?>) : AroundClosure(objects)  {
	@Throws(Throwable::class)
	override fun run(args: Array<Any?>): Any? {
		val fragment : ChatBotWebViewFragment? = state[0] as ChatBotWebViewFragment?
		val joinPoint : JoinPoint? = state[1] as JoinPoint?
		ChatBotWebViewFragment.setQueryParameter_aroundBody24(fragment, joinPoint) 
		return null 
	}
}
