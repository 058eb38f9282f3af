/*
 * Lets AspectJ advice proceed into onDestroyView's body with the captured fragment and join point.
 * Exceptions from the body propagate out of run, and null is returned otherwise.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `ChatBotWebViewFragment$AjcClosure57`(objects: Array<Any?>) : AroundClosure(objects)  {
	@Throws(Throwable::class)
	override fun run(args: Array<Any?>): Any? {
		val fragment : ChatBotWebViewFragment? = state[0] as ChatBotWebViewFragment?
		val joinPoint : JoinPoint? = state[1] as JoinPoint?
		ChatBotWebViewFragment.onDestroyView_aroundBody56(fragment, joinPoint) 
		return null 
	}
}
