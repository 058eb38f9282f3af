/*
 * Lets AspectJ advice proceed into the _$_clearFindViewByIdCache body. run uses the fragment and
 * join point from state and returns null afterwards.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `ChatBotWebViewFragment$AjcClosure55`(objects: Array<Any?>) : AroundClosure(objects)  {
	override fun run(args: Array<Any?>): Any? {
		val fragment : ChatBotWebViewFragment? = state[0] as ChatBotWebViewFragment?
		val joinPoint : JoinPoint? = state[1] as JoinPoint?
		ChatBotWebViewFragment.`_$_clearFindViewByIdCache_aroundBody54`(fragment, joinPoint) 
		return null 
	}
}
