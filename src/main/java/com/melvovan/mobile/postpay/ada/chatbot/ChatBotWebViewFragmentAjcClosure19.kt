/*
 * Lets AspectJ advice proceed into login's body. run unpacks the fragment and join point from
 * state and always returns null.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `ChatBotWebViewFragment$AjcClosure19`(objects: Array<Any?>) : AroundClosure(objects)  {
	override fun run(args: Array<Any?>): Any? {
		val fragment : ChatBotWebViewFragment? = state[0] as ChatBotWebViewFragment?
		val joinPoint : JoinPoint? = state[1] as JoinPoint?
		ChatBotWebViewFragment.login_aroundBody18(fragment, joinPoint) 
		return null 
	}
}
