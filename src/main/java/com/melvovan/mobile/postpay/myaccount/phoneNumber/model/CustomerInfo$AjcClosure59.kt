/*
 * Forwards proceeding around advice on copy$default to its plain body, converting one boxed slot
 * back to a primitive int.
 */
package com.melvovan.mobile.postpay.myaccount.phoneNumber.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `CustomerInfo$AjcClosure59`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Eighteen slots are expected: the receiver at 0, fourteen values at 1 through 14, an int
        // at 15, an untyped value at 16, and the join point at 17. Slot 15 goes through
        // Conversions.intValue because the body takes a primitive int, not a boxed Integer.
        return CustomerInfo.`copy$default_aroundBody58`(
            state[0] as CustomerInfo,
            state[1] as String?,
            state[2],
            state[3] as String?,
            state[4] as String?,
            state[5] as String?,
            state[6] as String?,
            state[7],
            state[8] as String?,
            state[9],
            state[10] as Boolean?,
            state[11],
            state[12],
            state[13] as CustomerInfo.PhoneNumber?,
            state[14] as String?,
            Conversions.intValue(state[15]),
            state[16],
            state[17] as JoinPoint
        )
    }
}
