/*
 * Lets AspectJ around advice proceed into ShippingAddress.copy by replaying the call from the
 * argument array held in state.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ShippingAddress$AjcClosure79`(args: kotlin.Array<Any?>) :
    AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
       val state = this.state
       // Slot 0 is the receiver, slots 1 through 19 are the copy arguments in parameter order, and
       // slot 20 is the join point, so the casts must keep this order.
       return ShippingAddress.copy_aroundBody78(state[0] as ShippingAddress?, state[1] as String?, state[2] as String?, state[3] as String?, state[4] as Int?, state[5] as String?, state[6] as String?, state[7] as String?, state[8] as String?, state[9] as Boolean?, state[10] as Boolean?, state[11] as Boolean?, state[12] as Boolean?, state[13] as Boolean?, state[14] as Boolean?, state[15] as String?, state[16] as String?, state[17] as String?, state[18] as Boolean?, state[19] as String?, state[20] as JoinPoint?)
  }
}
