/*
 * Lets AspectJ advice proceed into the companion's newInstance body. run returns that body's
 * result, built from the Intent stored in slot 1 of state.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import android.content.Intent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `ChatBotWebViewFragment$Companion$AjcClosure1`(objects: Array<Any?>) : AroundClosure(objects)  {
	override fun run(args: Array<Any?>): Any? {
		// Slot 0 holds the Companion receiver, because the body is called statically and needs it
		// passed in explicitly.
		val companion : ChatBotWebViewFragment.Companion? = state[0] as ChatBotWebViewFragment.Companion?
		val intent : Intent? = state[1] as Intent?
		val joinPoint : JoinPoint? = state[2] as JoinPoint?
		return ChatBotWebViewFragment.Companion.newInstance_aroundBody0(companion, intent, joinPoint) 
	}
}
