/*
 * Lets AspectJ advice proceed into loadInAuthWebView's body. The url passed to it comes from slot
 * 1 of state, between the fragment and the join point.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `ChatBotWebViewFragment$AjcClosure29`(objects: Array<Any?>) : AroundClosure(objects)  {
	override fun run(args: Array<Any?>): Any? {
		val fragment : ChatBotWebViewFragment? = state[0] as ChatBotWebViewFragment?
		val url : String? = state[1] as String?
		val joinPoint : JoinPoint? = state[2] as JoinPoint?
		ChatBotWebViewFragment.loadInAuthWebView_aroundBody28(fragment, url, joinPoint) 
		return null 
	}
}
