/*
 * Runs JavaClassProperty's get body: the state holds the property, the receiver (passed on uncast)
 * and the join point. The args passed to run are ignored.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class JavaClassPropertyAjcClosure7(state: Array<Any?>) : AroundClosure(state) {
   public override fun run(args: Array<Any?>): Any? {
      val closureState = this.state;
      return JavaClassProperty.get_aroundBody8(closureState[0] as JavaClassProperty, closureState[1], closureState[2] as JoinPoint);
   }
}
