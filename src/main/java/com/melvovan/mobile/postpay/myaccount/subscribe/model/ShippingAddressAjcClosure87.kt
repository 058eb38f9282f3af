/*
 * Lets AspectJ around advice proceed into ShippingAddress.equals using the receiver, the compared
 * value and the join point held in state.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ShippingAddress$AjcClosure87`(args: kotlin.Array<Any?>) :
    AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
       val state = this.state
       // Slot 1 goes through uncast because equals accepts any value, and the Boolean result is
       // boxed for Any?.
       return Conversions.booleanObject(ShippingAddress.equals_aroundBody86(state[0] as ShippingAddress?, state[1] , state[2] as JoinPoint?))
  }
}
