/*
 * Lets AspectJ around advice proceed into ShippingAddress.component19 by replaying the call with
 * the receiver and join point held in state.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ShippingAddress$AjcClosure77`(args: kotlin.Array<Any?>) :
    AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
       val state = this.state
       return ShippingAddress.component19_aroundBody76(state[0] as ShippingAddress?, state[1] as JoinPoint?)
  }
}
