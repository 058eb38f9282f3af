/*
 * Closure that casts its two state slots to the avatar error reference and a JoinPoint, and
 * returns the function name from getName_aroundBody4 to the aspect.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountViewModel$putAvatar$2$AjcClosure5`(os: Array<Any?>) : AroundClosure(os) {
   
   override fun run(os: Array<Any?>): Any? {
      val state = this.state
      return com.melvovan.mobile.postpay.myaccount.`MyAccountViewModel$putAvatar$2`.getName_aroundBody4(
         state[0] as com.melvovan.mobile.postpay.myaccount.`MyAccountViewModel$putAvatar$2`,
         state[1] as JoinPoint)
   }
}
