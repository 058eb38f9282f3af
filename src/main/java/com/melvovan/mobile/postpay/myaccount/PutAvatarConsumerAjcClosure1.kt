/*
 * Closure run by the crash-handling aspect for the avatar upload consumer. It casts its three
 * state slots back to the consumer, ResponseBody and JoinPoint, and runs accept_aroundBody0. It
 * returns null because accept has no result.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountViewModel$putAvatar$1$AjcClosure1`(os: Array<Any?>) : AroundClosure(os) {
   
   @Throws(Throwable::class)
   override fun run(os: Array<Any?>): Any? {
      val state = this.state
      com.melvovan.mobile.postpay.myaccount.`MyAccountViewModel$putAvatar$1`.accept_aroundBody0(
         state[0] as com.melvovan.mobile.postpay.myaccount.`MyAccountViewModel$putAvatar$1`, 
         state[1] as okhttp3.ResponseBody, state[2] as JoinPoint)
      return null
   }
}
