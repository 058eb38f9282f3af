/*
 * Runs onLoginCallback's body: the state holds the callback, the boxed Boolean that
 * Conversions.booleanValue unboxes, and the join point. It returns null because the body returns
 * nothing.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class LoginCallbackImplAjcClosure1(state: Array<Any?>) : AroundClosure(state) {
   override fun run(args: Array<Any?>): Any? {
      val closureState = this.state;
      LoginCallbackImpl.onLoginCallback_aroundBody0(closureState[0] as LoginCallbackImpl, Conversions.booleanValue(closureState[1]), closureState[2] as JoinPoint);
      return null;
   }
}
