/*
 * Lets AspectJ advice proceed into AuthWebViewClient's onReceivedError body, rebuilding the
 * client, view, error code, description, failing url and join point from six state slots.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import android.webkit.WebView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `ChatBotWebViewFragment$initAuthWebView$1$AjcClosure3`(objects: Array<Any?>) : AroundClosure(objects)  {
	override fun run(args: Array<Any?>): Any? {
		// The client and join point casts are non-null and throw on null, while view, error and
		// failingUrl accept null.
		val webViewClient : AuthWebViewClient = state[0] as AuthWebViewClient
		val view : WebView? = state[1] as WebView?
		val code : Int = Conversions.intValue(state[2])
		val error : String? = state[3] as String?
		val failingUrl : String? = state[4] as String?
		val joinPoint : JoinPoint = state[5] as JoinPoint
		AuthWebViewClient.onReceivedError_aroundBody2(webViewClient, view, code, error, failingUrl, joinPoint) 
		return null 
	}
}
