/*
 * Lets AspectJ advice proceed into the access$getAfterLogin$p body. It returns that body's result
 * for the fragment held in slot 0 of state.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `ChatBotWebViewFragment$AjcClosure41`(objects: Array<Any?>) : AroundClosure(objects)  {
	override fun run(args: Array<Any?>): Any? {
		val fragment : ChatBotWebViewFragment? = state[0] as ChatBotWebViewFragment?
		val joinPoint : JoinPoint? = state[1] as JoinPoint?
		return ChatBotWebViewFragment.`access$getAfterLogin$p_aroundBody40`(fragment, joinPoint) 
	}
}
