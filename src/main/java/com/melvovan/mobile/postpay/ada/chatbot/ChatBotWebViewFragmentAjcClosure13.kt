/*
 * Lets AspectJ advice proceed into onViewCreated's body by rebuilding its three arguments and join
 * point from the closure's state array.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import android.os.Bundle
import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `ChatBotWebViewFragment$AjcClosure13`(objects: Array<Any?>) : AroundClosure(objects)  {
	@Throws(Throwable::class)
	override fun run(args: Array<Any?>): Any? {
		// Slots are read by position: fragment, view, saved bundle, join point. Whoever packs
		// state must use this order, or a cast throws ClassCastException.
		val fragment : ChatBotWebViewFragment? = state[0] as ChatBotWebViewFragment?
		val view : View? = state[1] as View?
		val savedInstanceState : Bundle? = state[2] as Bundle?
		val joinPoint : JoinPoint? = state[3] as JoinPoint?
		ChatBotWebViewFragment.onViewCreated_aroundBody12(fragment, view, savedInstanceState, joinPoint) 
		return null 
	}
}
