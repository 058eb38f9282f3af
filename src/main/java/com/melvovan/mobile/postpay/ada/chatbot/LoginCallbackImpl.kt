/*
 * Handles the result of a login for ChatBotWebViewFragment, routing onLoginCallback through
 * CrashHandleAspect with a join point and LoginCallbackImplAjcClosure1. On success it subscribes
 * UserInfoChangeConsumer to user-info changes and starts token verification. On failure it
 * finishes the activity. UserInfoChangeConsumer reaches the fragment back through this callback.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import androidx.fragment.app.FragmentActivity

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.ui.views.interfaces.LoginCallback
import com.melvovan.mobile.commons.extentions.addSafely

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

internal final class LoginCallbackImpl(val activity: FragmentActivity, val fragment: ChatBotWebViewFragment) : LoginCallback {
   public override fun onLoginCallback(isSuccessful: Boolean) {
      // The boolean is boxed with Conversions.booleanObject for the join point and the closure
      // state, since both hold objects.
      val joinPoint = Factory.makeJP(onLoginCallbackPart, this, this, Conversions.booleanObject(isSuccessful));
      CrashHandleAspect.aspectOf().interceptTryAndCatch(
         LoginCallbackImplAjcClosure1(arrayOf<Any?>(this, Conversions.booleanObject(isSuccessful), joinPoint))
            .linkClosureAndJoinPoint(69648)
      );
   }

   public companion object {
      private lateinit var onLoginCallbackPart: JoinPoint.StaticPart

      init {
         preClinit();
      }

      /**
       * A result that arrives after the fragment is removed is dropped entirely, so neither the
       * subscription nor finish happens. On success the subscription is in place before
       * verifyToken runs, so a user-info change emitted after subscribing reaches
       * UserInfoChangeConsumer.
       */
      @JvmStatic
      internal fun onLoginCallback_aroundBody0(callback: LoginCallbackImpl, isSuccessful: Boolean, joinPoint: JoinPoint) {
         if (!callback.fragment.isAdded()) {
            return;
         } else {
            if (isSuccessful) {
               val compositeDisposable = callback.fragment.compositeDisposable;
               val disposable = MelvoVanAccountManager.userInfoChangeObservable.subscribe(UserInfoChangeConsumer(callback));
               // The disposable goes into the fragment's composite, which UserInfoChangeConsumer
               // clears after the first change.
               compositeDisposable.addSafely(disposable);
               callback.fragment.verifyToken();
            } else {
               callback.activity.finish();
            }
         }
      }

      private fun preClinit() {
         val factory = Factory("ChatBotWebViewFragment.kt", LoginCallbackImpl::class.java);
         onLoginCallbackPart = factory.makeSJP(
            "method-execution",
            factory.makeMethodSig("11", "onLoginCallback", "com.melvovan.mobile.postpay.ada.chatbot.ChatBotWebViewFragment\$login\$\$inlined\$run\$lambda\$1", "boolean", "isSuccessful", "", "void"),
            124
         );
      }
   }
}
