/*
 * Lets AspectJ advice proceed into the access$setAuthWebView$p body, passing the fragment, a
 * WebView and the join point, which are read from state in that order.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import android.webkit.WebView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `ChatBotWebViewFragment$AjcClosure51`(objects: Array<Any?>) : AroundClosure(objects)  {
	override fun run(args: Array<Any?>): Any? {
		val fragment : ChatBotWebViewFragment? = state[0] as ChatBotWebViewFragment?
		val webView : WebView? = state[1] as WebView?
		val joinPoint : JoinPoint? = state[2] as JoinPoint?
		ChatBotWebViewFragment.`access$setAuthWebView$p_aroundBody50`(fragment, webView, joinPoint) 
		return null 
	}
}
