/*
 * Closure the aspect runs for the avatar error reference. It casts slot 0 to the reference, slot 1
 * to the Throwable and slot 2 to the JoinPoint, runs invoke_aroundBody0, and returns null.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountViewModel$putAvatar$2$AjcClosure1`(os: Array<Any?>) : AroundClosure(os) {
   
   @Throws(Throwable::class)
   override fun run(os: Array<Any?>): Any? {
      val state = this.state
      com.melvovan.mobile.postpay.myaccount.`MyAccountViewModel$putAvatar$2`.invoke_aroundBody0(
         state[0] as com.melvovan.mobile.postpay.myaccount.`MyAccountViewModel$putAvatar$2`, state[1] as Throwable,
         state[2] as JoinPoint)
      return null
   }
}
