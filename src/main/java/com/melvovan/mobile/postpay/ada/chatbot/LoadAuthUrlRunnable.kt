/*
 * Loads a stored URL into the fragment's authWebView. The run goes through CrashHandleAspect by
 * way of a join point and LoadAuthUrlRunnableAjcClosure1, which calls onRun.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import android.webkit.WebView

import com.fullstory.instrumentation.InstrumentInjector
import com.melvovan.aop.CrashHandleAspect

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal final class LoadAuthUrlRunnable(
   val fragment: ChatBotWebViewFragment,
   val url: String?
) : Runnable {
   override fun run() {
      val joinPoint = Factory.makeJP(runPart, this, this);
      CrashHandleAspect.aspectOf().interceptTryAndCatch(
         LoadAuthUrlRunnableAjcClosure1(arrayOf<Any?>(this, joinPoint)).linkClosureAndJoinPoint(69648));
   }

   public companion object {
      private lateinit var runPart: JoinPoint.StaticPart

      init {
         preClinit();
      }

      /**
       * A null url makes the run do nothing. Otherwise the fragment's authWebView is read at run
       * time, not at construction. That view is passed to InstrumentInjector.trackWebView and then
       * asked to load the URL.
       */
      @JvmStatic
      internal fun onRun(runnable: LoadAuthUrlRunnable, joinPoint: JoinPoint) {
         val url: String? = runnable.url;
         if (url != null) {
            val view: WebView = runnable.fragment.authWebView;
            InstrumentInjector.trackWebView(view);
            view.loadUrl(url);
         }
      }

      private fun preClinit() {
         val factory = Factory("ChatBotWebViewFragment.kt", LoadAuthUrlRunnable::class.java);
         runPart = factory.makeSJP(
            "method-execution",
            factory.makeMethodSig("11", "run", "com.melvovan.mobile.postpay.ada.chatbot.ChatBotWebViewFragment\$loadInAuthWebView\$1", "", "", "", "void"),
            183
         );
      }
   }
}
