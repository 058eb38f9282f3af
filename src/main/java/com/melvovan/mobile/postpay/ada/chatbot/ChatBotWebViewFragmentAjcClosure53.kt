/*
 * Lets AspectJ advice proceed into the _$_findCachedViewById body and returns its result, which
 * may be null, for the given fragment and view id.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `ChatBotWebViewFragment$AjcClosure53`(objects: Array<Any?>) : AroundClosure(objects)  {
	override fun run(args: Array<Any?>): Any? {
		val fragment : ChatBotWebViewFragment? = state[0] as ChatBotWebViewFragment?
		val viewId : Int = Conversions.intValue(state[1])
		val joinPoint : JoinPoint? = state[2] as JoinPoint?
		return ChatBotWebViewFragment.`_$_findCachedViewById_aroundBody52`(fragment, viewId, joinPoint) 
	}
}
