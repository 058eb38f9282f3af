/*
 * Closure that casts slot 0 to the prefetch update lambda, slot 1 to the MyAccountViewState and
 * slot 2 to the JoinPoint. It returns the new state produced by invoke_aroundBody0 to the aspect.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountViewModel$refreshPrefetchMyaccount$1$AjcClosure1`(os: Array<Any?>) : AroundClosure(os) {
   
   @Throws(Throwable::class)
   override fun run(os: Array<Any?>): Any? {
      val state = this.state
      return com.melvovan.mobile.postpay.myaccount.`MyAccountViewModel$refreshPrefetchMyaccount$1`.invoke_aroundBody0(
         state[0] as com.melvovan.mobile.postpay.myaccount.`MyAccountViewModel$refreshPrefetchMyaccount$1`,
         state[1] as com.melvovan.mobile.postpay.myaccount.MyAccountViewState, state[2] as JoinPoint)
   }
}
