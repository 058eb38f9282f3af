/*
 * Closure that casts slot 0 to the Consumer adapter and slot 2 to the JoinPoint, passes slot 1
 * through uncast as the value, and runs accept_aroundBody0. It returns null afterwards.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountViewModel$sam$io_reactivex_functions_Consumer$0$AjcClosure1`(os: Array<Any?>) : AroundClosure(os) {
   
   override fun run(os: Array<Any?>): Any? {
      val state = this.state
      com.melvovan.mobile.postpay.myaccount.`MyAccountViewModel$sam$io_reactivex_functions_Consumer$0`.accept_aroundBody0(
         state[0] as com.melvovan.mobile.postpay.myaccount.`MyAccountViewModel$sam$io_reactivex_functions_Consumer$0`,
         state[1], state[2] as JoinPoint)
      return null
   }
}
