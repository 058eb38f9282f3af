/*
 * Lets AspectJ advice proceed into the access$setUserInfoChanged$p body, which is called with the
 * fragment, a boolean value and the join point.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `ChatBotWebViewFragment$AjcClosure39`(objects: Array<Any?>) : AroundClosure(objects)  {
	override fun run(args: Array<Any?>): Any? {
		val fragment : ChatBotWebViewFragment? = state[0] as ChatBotWebViewFragment?
		val value : Boolean = Conversions.booleanValue(state[1])
		val joinPoint : JoinPoint? = state[2] as JoinPoint?
		ChatBotWebViewFragment.`access$setUserInfoChanged$p_aroundBody38`(fragment, value, joinPoint) 
		return null 
	}
}
