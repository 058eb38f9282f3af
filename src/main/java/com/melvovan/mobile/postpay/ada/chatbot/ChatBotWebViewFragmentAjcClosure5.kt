/*
 * Lets AspectJ advice proceed into the chatBotWebViewClient$annotations body, which takes no
 * fragment.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `ChatBotWebViewFragment$AjcClosure5`(objects: Array<Any?>) : AroundClosure(objects)  {
	override fun run(args: Array<Any?>): Any? {
		// Only the join point is captured, so it sits in slot 0.
		val joinPoint : JoinPoint? = state[0] as JoinPoint?
		ChatBotWebViewFragment.`chatBotWebViewClient$annotations_aroundBody4`(joinPoint) 
		return null 
	}
}
