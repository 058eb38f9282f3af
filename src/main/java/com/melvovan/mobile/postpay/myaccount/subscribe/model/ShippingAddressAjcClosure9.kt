/*
 * Lets AspectJ around advice proceed into ShippingAddress.getAddrID using the receiver and join
 * point held in state.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ShippingAddress$AjcClosure9`(args: kotlin.Array<Any?>) : AroundClosure(
    args
) {
    override fun run(args: Array<Any?>): Any? {
       val state = this.state
       return ShippingAddress.getAddrID_aroundBody8(state[0] as ShippingAddress?, state[1] as JoinPoint?)
  }
}
