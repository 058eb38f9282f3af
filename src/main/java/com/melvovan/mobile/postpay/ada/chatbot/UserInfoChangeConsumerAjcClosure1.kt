/*
 * Runs accept's body: the state holds the consumer, the Boolean value and the join point. The
 * value is cast back with as, so a null in that slot fails the cast. It returns null.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class UserInfoChangeConsumerAjcClosure1(state: Array<Any?>) : AroundClosure(state) {
   override fun run(args: Array<Any?>): Any? {
      val closureState = this.state;
      UserInfoChangeConsumer.accept_aroundBody0(closureState[0] as UserInfoChangeConsumer, closureState[1] as Boolean, closureState[2] as JoinPoint);
      return null;
   }
}
