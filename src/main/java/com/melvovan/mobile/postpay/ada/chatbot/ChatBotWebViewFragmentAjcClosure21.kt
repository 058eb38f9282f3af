/*
 * Lets AspectJ advice proceed into loadAfterVerification's body, using the fragment and join point
 * captured in state.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `ChatBotWebViewFragment$AjcClosure21`(objects: Array<Any?>) : AroundClosure(objects)  {
	/**
	 * Declaring Throwable tells Java callers of run that exceptions from the body pass straight
	 * out.
	 */
	@Throws(Throwable::class)
	override fun run(args: Array<Any?>): Any? {
		val fragment : ChatBotWebViewFragment? = state[0] as ChatBotWebViewFragment?
		val joinPoint : JoinPoint? = state[1] as JoinPoint?
		ChatBotWebViewFragment.loadAfterVerification_aroundBody20(fragment, joinPoint) 
		return null 
	}
}
