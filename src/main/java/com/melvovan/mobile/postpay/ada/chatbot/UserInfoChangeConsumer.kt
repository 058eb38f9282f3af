/*
 * Reacts to a user-info change after a successful login by marking the fragment and refreshing its
 * URL. The accept call goes through CrashHandleAspect via a join point and
 * UserInfoChangeConsumerAjcClosure1.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import com.melvovan.aop.CrashHandleAspect

import io.reactivex.functions.Consumer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal final class UserInfoChangeConsumer(val callback: LoginCallbackImpl) : Consumer<Boolean> {
   /**
    * The Boolean is passed as an object into both the join point and the closure state.
    */
   public override fun accept(changed: Boolean) {
      val joinPoint = Factory.makeJP(acceptPart, this, this, changed);
      CrashHandleAspect.aspectOf().interceptTryAndCatch(
         UserInfoChangeConsumerAjcClosure1(arrayOf<Any?>(this, changed, joinPoint)).linkClosureAndJoinPoint(69648));
   }

   public companion object {
      private lateinit var acceptPart: JoinPoint.StaticPart

      init {
         preClinit();
      }

      /**
       * The emitted value is ignored: whether it is true or false, both flags are set on the
       * fragment. Both are set before refreshUrl is called, so refreshUrl runs with
       * userInfoChanged and afterLogin already true.
       */
      @JvmStatic
      internal fun accept_aroundBody0(consumer: UserInfoChangeConsumer, changed: Boolean, joinPoint: JoinPoint) {
         consumer.callback.fragment.userInfoChanged = true;
         consumer.callback.fragment.afterLogin = true;
         consumer.callback.fragment.refreshUrl();
         // Clearing the fragment's composite disposable ends this subscription and every other
         // one in it, so the body runs at most once per login.
         consumer.callback.fragment.compositeDisposable.clear();
      }

      private fun preClinit() {
         val factory = Factory("ChatBotWebViewFragment.kt", UserInfoChangeConsumer::class.java);
         acceptPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "accept", "com.melvovan.mobile.postpay.ada.chatbot.ChatBotWebViewFragment\$login\$\$inlined\$run\$lambda\$1\$1", "java.lang.Boolean", "changed", "", "void"), 131);
      }
   }
}
