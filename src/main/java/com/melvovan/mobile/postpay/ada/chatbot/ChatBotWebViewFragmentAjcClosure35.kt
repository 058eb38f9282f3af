/*
 * Lets AspectJ advice proceed into the access$getCompositeDisposable$p body. It returns whatever
 * that body returns for the fragment held in slot 0.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `ChatBotWebViewFragment$AjcClosure35`(objects: Array<Any?>) : AroundClosure(objects)  {
	override fun run(args: Array<Any?>): Any? {
		val fragment : ChatBotWebViewFragment? = state[0] as ChatBotWebViewFragment?
		val joinPoint : JoinPoint? = state[1] as JoinPoint?
		return ChatBotWebViewFragment.`access$getCompositeDisposable$p_aroundBody34`(fragment, joinPoint) 
	}
}
