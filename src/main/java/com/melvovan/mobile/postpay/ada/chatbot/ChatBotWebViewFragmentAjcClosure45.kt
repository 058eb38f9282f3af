/*
 * Lets AspectJ advice proceed into the access$refreshUrl body with the captured fragment and join
 * point. Exceptions pass out of run, and null is returned on success.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `ChatBotWebViewFragment$AjcClosure45`(objects: Array<Any?>) : AroundClosure(objects)  {
	@Throws(Throwable::class)
	override fun run(args: Array<Any?>): Any? {
		val fragment : ChatBotWebViewFragment? = state[0] as ChatBotWebViewFragment?
		val joinPoint : JoinPoint? = state[1] as JoinPoint?
		ChatBotWebViewFragment.`access$refreshUrl_aroundBody44`(fragment, joinPoint) 
		return null 
	}
}
