/*
 * Lets AspectJ advice proceed into setChatBotWebViewClient's body. run unpacks the fragment, the
 * new ChatBotWebViewClient and the join point by position, then returns null.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `ChatBotWebViewFragment$AjcClosure9`(objects: Array<Any?>) : AroundClosure(objects)  {
	override fun run(args: Array<Any?>): Any? {
		val fragment : ChatBotWebViewFragment? = state[0] as ChatBotWebViewFragment?
		val chatBotWebViewClient : ChatBotWebViewClient? = state[1] as ChatBotWebViewClient?
		val joinPoint : JoinPoint? = state[2] as JoinPoint?
		ChatBotWebViewFragment.setChatBotWebViewClient_aroundBody8(fragment, chatBotWebViewClient, joinPoint) 
		return null 
	}
}
