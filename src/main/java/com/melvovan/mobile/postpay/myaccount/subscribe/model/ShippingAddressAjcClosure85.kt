/*
 * Lets AspectJ around advice proceed into ShippingAddress.hashCode using the receiver and join
 * point held in state.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ShippingAddress$AjcClosure85`(args: kotlin.Array<Any?>) :
    AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
       val state = this.state
       // The primitive int result is boxed with Conversions.intObject because run must return
       // Any?.
       return Conversions.intObject(ShippingAddress.hashCode_aroundBody84(state[0] as ShippingAddress?, state[1] as JoinPoint?))
  }
}
