/*
 * Lets around advice proceed into LineItem's copy$default body with the item in state[0] and
 * fourteen field values in state[1] to state[14]; Conversions.intValue unboxes state[15] into the
 * Int bitmask that marks which parameters take defaults, state[16] passes through uncast, and
 * state[17] is the JoinPoint.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `LineItem$AjcClosure59`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        return LineItem.`copy$default_aroundBody58`(
            state[0] as LineItem,
            state[1] as Double?,
            state[2] as List<*>?,
            state[3] as String?,
            state[4] as Double?,
            state[5] as String?,
            state[6] as String?,
            state[7] as Int?,
            state[8],
            state[9] as Double?,
            state[10] as Double?,
            state[11] as String?,
            state[12] as Int?,
            state[13] as Double?,
            state[14] as String?,
            Conversions.intValue(state[15]),
            state[16],
            state[17] as JoinPoint
        )
    }
}
