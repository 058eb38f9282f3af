/*
 * Unpacks the runnable and join point from its state and calls LoadAuthUrlRunnable.onRun. It
 * returns null because that body returns nothing.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class LoadAuthUrlRunnableAjcClosure1(state: Array<Any?>) : AroundClosure(state) {
   override fun run(args: Array<Any?>): Any? {
      val closureState = this.state;
      LoadAuthUrlRunnable.onRun(closureState[0] as LoadAuthUrlRunnable, closureState[1] as JoinPoint);
      return null;
   }
}
