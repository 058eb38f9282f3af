/*
 * Runs the name body of JavaClassProperty: state slot 0 holds the property and slot 1 the join
 * point. The args passed to run are ignored.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class JavaClassPropertyAjcClosure1(state: Array<Any?>) : AroundClosure(state) {
   public override fun run(args: Array<Any?>): Any? {
      val closureState = this.state;
      return JavaClassProperty.name_aroundBody2(closureState[0] as JavaClassProperty, closureState[1] as JoinPoint);
   }
}
