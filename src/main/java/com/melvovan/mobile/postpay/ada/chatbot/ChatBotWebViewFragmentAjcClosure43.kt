/*
 * Lets AspectJ advice proceed into the access$setAfterLogin$p body, using the fragment from slot 0
 * and the join point from slot 2.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `ChatBotWebViewFragment$AjcClosure43`(objects: Array<Any?>) : AroundClosure(objects)  {
	override fun run(args: Array<Any?>): Any? {
		val fragment : ChatBotWebViewFragment? = state[0] as ChatBotWebViewFragment?
		val value : Boolean = Conversions.booleanValue(state[1])
		val joinPoint : JoinPoint? = state[2] as JoinPoint?
		ChatBotWebViewFragment.`access$setAfterLogin$p_aroundBody42`(fragment, value, joinPoint) 
		return null 
	}
}
