/*
 * Lets AspectJ advice proceed into emailUs's body. The defectReason argument is taken from slot 1,
 * and a null there passes through the nullable cast unchanged.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `ChatBotWebViewFragment$AjcClosure31`(objects: Array<Any?>) : AroundClosure(objects)  {
	override fun run(args: Array<Any?>): Any? {
		val fragment : ChatBotWebViewFragment? = state[0] as ChatBotWebViewFragment?
		val defectReason : String? = state[1] as String?
		val joinPoint : JoinPoint? = state[2] as JoinPoint?
		ChatBotWebViewFragment.emailUs_aroundBody30(fragment, defectReason, joinPoint) 
		return null 
	}
}
