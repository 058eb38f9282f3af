/*
 * Lets AspectJ advice proceed into the fragment's getUrl body. run reads the captured fragment and
 * join point from state and returns that body's result unchanged.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `ChatBotWebViewFragment$AjcClosure1`(objects: Array<Any?>) : AroundClosure(objects)  {
	override fun run(args: Array<Any?>): Any? {
		val fragment : ChatBotWebViewFragment? = state[0] as ChatBotWebViewFragment?
		val joinPoint : JoinPoint? = state[1] as JoinPoint?
		return ChatBotWebViewFragment.getUrl_aroundBody0(fragment, joinPoint) 
	}
}
