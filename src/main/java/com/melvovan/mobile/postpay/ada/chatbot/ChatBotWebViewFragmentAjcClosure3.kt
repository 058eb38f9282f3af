/*
 * Lets AspectJ advice proceed into setUrl's body with the fragment, the new url string and the
 * join point, read from state in that order.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `ChatBotWebViewFragment$AjcClosure3`(objects: Array<Any?>) : AroundClosure(objects)  {
	override fun run(args: Array<Any?>): Any? {
		val fragment : ChatBotWebViewFragment? = state[0] as ChatBotWebViewFragment?
		val url : String? = state[1] as String?
		val joinPoint : JoinPoint? = state[2] as JoinPoint?
		ChatBotWebViewFragment.setUrl_aroundBody2(fragment, url, joinPoint) 
		return null 
	}
}
