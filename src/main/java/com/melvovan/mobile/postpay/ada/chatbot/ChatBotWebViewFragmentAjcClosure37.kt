/*
 * Lets AspectJ advice proceed into the access$getUserInfoChanged$p body. The returned object is
 * passed back to the advice exactly as the body gives it.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `ChatBotWebViewFragment$AjcClosure37`(objects: Array<Any?>) : AroundClosure(objects)  {
	override fun run(args: Array<Any?>): Any? {
		val fragment : ChatBotWebViewFragment? = state[0] as ChatBotWebViewFragment?
		val joinPoint : JoinPoint? = state[1] as JoinPoint?
		return ChatBotWebViewFragment.`access$getUserInfoChanged$p_aroundBody36`(fragment, joinPoint) 
	}
}
