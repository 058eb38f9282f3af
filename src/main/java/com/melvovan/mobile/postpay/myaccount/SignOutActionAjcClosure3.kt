/*
 * Closure that casts its two state slots to the `MyAccountViewModel$signOut$1` target and a
 * JoinPoint, and returns to the aspect whatever getSignature_aroundBody2 gives for them.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountViewModel$signOut$1$AjcClosure3`(os: Array<Any?>) : AroundClosure(os) {
   
   override fun run(os: Array<Any?>): Any? {
      val state = this.state
      return com.melvovan.mobile.postpay.myaccount.`MyAccountViewModel$signOut$1`.getSignature_aroundBody2(
         state[0] as com.melvovan.mobile.postpay.myaccount.`MyAccountViewModel$signOut$1`,
         state[1] as JoinPoint)
   }
}
