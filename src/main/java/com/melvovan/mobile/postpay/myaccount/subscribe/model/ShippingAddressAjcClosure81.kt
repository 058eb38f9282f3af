/*
 * Lets AspectJ around advice proceed into ShippingAddress.copy$default by replaying the call from
 * the argument array held in state, including the two trailing extra values.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ShippingAddress$AjcClosure81`(args: kotlin.Array<Any?>) :
    AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
       val state = this.state
       // Slots 0 to 19 follow the copy layout, and slot 20 is unboxed to a primitive int with
       // Conversions.intValue. Slot 21 is passed as Any? with no cast, and slot 22 is the join
       // point.
       return ShippingAddress.`copy$default_aroundBody80`(state[0] as ShippingAddress?, state[1] as String?, state[2] as String?, state[3] as String?, state[4] as Int?, state[5] as String?, state[6] as String?, state[7] as String?, state[8] as String?, state[9] as Boolean?, state[10] as Boolean?, state[11] as Boolean?, state[12] as Boolean?, state[13] as Boolean?, state[14] as Boolean?, state[15] as String?, state[16] as String?, state[17] as String?, state[18] as Boolean?, state[19] as String?, Conversions.intValue(state[20]), state[21], state[22] as JoinPoint?)
  }
}
