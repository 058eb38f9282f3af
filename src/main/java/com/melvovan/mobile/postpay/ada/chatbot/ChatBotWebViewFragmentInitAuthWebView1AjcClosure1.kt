/*
 * Lets AspectJ advice proceed into AuthWebViewClient's shouldOverrideUrlLoading body and returns
 * the body's result to the advice.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import android.webkit.WebView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `ChatBotWebViewFragment$initAuthWebView$1$AjcClosure1`(objects: Array<Any?>) : AroundClosure(objects)  {
	override fun run(args: Array<Any?>): Any? {
		// All four casts are to non-null types, so a null or mistyped slot makes run throw before
		// the body is reached.
		val webViewClient : AuthWebViewClient = state[0] as AuthWebViewClient
		val view : WebView = state[1] as WebView
		val url : String = state[2] as String
		val joinPoint : JoinPoint = state[3] as JoinPoint
		return AuthWebViewClient.shouldOverrideUrlLoading_aroundBody0(webViewClient, view, url, joinPoint) 
	}
}
