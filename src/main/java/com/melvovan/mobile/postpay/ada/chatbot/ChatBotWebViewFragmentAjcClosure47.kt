/*
 * Lets AspectJ advice proceed into the access$verifyToken body. run reads the fragment and join
 * point from state, lets thrown errors propagate and returns null.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `ChatBotWebViewFragment$AjcClosure47`(objects: Array<Any?>) : AroundClosure(objects)  {
	@Throws(Throwable::class)
	override fun run(args: Array<Any?>): Any? {
		val fragment : ChatBotWebViewFragment? = state[0] as ChatBotWebViewFragment?
		val joinPoint : JoinPoint? = state[1] as JoinPoint?
		ChatBotWebViewFragment.`access$verifyToken_aroundBody46`(fragment, joinPoint) 
		return null 
	}
}
