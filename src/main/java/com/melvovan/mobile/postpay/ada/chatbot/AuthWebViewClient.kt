/*
 * Routes a WebView's URL-loading and error callbacks through CrashHandleAspect and holds the
 * decisions made for them. Each override builds an AspectJ join point from a static part prepared
 * once in the companion. It packs the call's arguments and that join point into a closure's state
 * array and passes the linked closure to interceptTryAndCatch. The static bodies in the companion
 * hold the actual decisions and reach the WebViewClient defaults only through the private super
 * helpers. Loads of the login page are stopped, and each load error is logged as an analytics
 * event before the default handling.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import android.webkit.WebView
import android.webkit.WebViewClient

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class AuthWebViewClient : WebViewClient() {

  /**
   * The aspect's result comes back as an Object, and Conversions.booleanValue unboxes it into the
   * answer WebView uses: true means the WebView does not load the URL itself.
   */
  override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
    val joinPoint = Factory.makeJP(shouldOverrideUrlLoadingPart, this, this, view, url)
    val closure = `ChatBotWebViewFragment$initAuthWebView$1$AjcClosure1`(arrayOf<Any?>(this, view, url, joinPoint))
    return Conversions.booleanValue(CrashHandleAspect.aspectOf().interceptTryAndCatch(closure.linkClosureAndJoinPoint(69648)))
  }

  /**
   * The int errorCode is boxed with Conversions.intObject for both the join point's argument array
   * and the closure state, because both hold only objects.
   */
  override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
    val joinPoint = Factory.makeJP(onReceivedErrorPart, this, this,
        arrayOf<Any?>(view, Conversions.intObject(errorCode), description, failingUrl))
    val closure = `ChatBotWebViewFragment$initAuthWebView$1$AjcClosure3`(
        arrayOf<Any?>(this, view, Conversions.intObject(errorCode), description, failingUrl, joinPoint))
    CrashHandleAspect.aspectOf().interceptTryAndCatch(closure.linkClosureAndJoinPoint(69648))
  }

  /**
   * Lets the static companion bodies, which cannot call super on an instance, reach
   * WebViewClient's default behaviour.
   */
  private fun superShouldOverrideUrlLoading(view: WebView, url: String): Boolean {
    return super.shouldOverrideUrlLoading(view, url)
  }

  private fun superOnReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
    super.onReceivedError(view, errorCode, description, failingUrl)
  }

  companion object {
    private lateinit var shouldOverrideUrlLoadingPart: JoinPoint.StaticPart
    private lateinit var onReceivedErrorPart: JoinPoint.StaticPart

    /**
     * Runs when the class is initialised, so both lateinit static parts are set before any
     * override builds a join point from them.
     */
    init {
      preClinit()
    }

    private fun preClinit() {
      val factory = Factory("ChatBotWebViewFragment.kt", AuthWebViewClient::class.java)
      shouldOverrideUrlLoadingPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "shouldOverrideUrlLoading",
              "com.melvovan.mobile.postpay.ada.chatbot.ChatBotWebViewFragment\$initAuthWebView\$1",
              "android.webkit.WebView:java.lang.String", "view:url", "", "boolean"), 0)
      onReceivedErrorPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "onReceivedError",
              "com.melvovan.mobile.postpay.ada.chatbot.ChatBotWebViewFragment\$initAuthWebView\$1",
              "android.webkit.WebView:int:java.lang.String:java.lang.String", "view:errorCode:description:failingUrl",
              "", "void"), 89)
    }

    /**
     * Returns true, stopping the load, for any URL containing the login path. Every other URL gets
     * the WebViewClient default answer, and an empty URL takes that same default path.
     */
    @JvmStatic
    internal fun shouldOverrideUrlLoading_aroundBody0(client: AuthWebViewClient, view: WebView, url: String,
        joinPoint: JoinPoint): Boolean {
      return when {
        url.isEmpty() -> client.superShouldOverrideUrlLoading(view, url)
        // The login page is not loaded inside the auth web view
        url.contains("auth-ada/Account/Login") -> true
        else -> client.superShouldOverrideUrlLoading(view, url)
      }
    }

    /**
     * Logs the failure first, as an ADA_AUTH_ERROR event whose bundle carries failingUrl,
     * errorCode and description. Only then does it hand the error to the WebViewClient default, so
     * the event is recorded each time this body runs.
     */
    @JvmStatic
    internal fun onReceivedError_aroundBody2(client: AuthWebViewClient, view: WebView?, errorCode: Int,
        description: String?, failingUrl: String?, joinPoint: JoinPoint) {
      AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder()
          .asType(AnalyticsEvent.EventType.ADA_AUTH_ERROR)
          .withBundle(AnalyticsBundleFactory.getAdaAuthErrorParam(failingUrl, errorCode, description))
          .build())
      client.superOnReceivedError(view, errorCode, description, failingUrl)
    }
  }
}
