/*
 * Proceeds into createDelayStatus_aroundBody112. The array holds the two flags in state[1] and
 * state[2] as objects, so they are unboxed with Conversions.booleanValue. The join point sits
 * last, in state[3], and the body's result is returned unchanged.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderDetailFragmentKT$AjcClosure113`(state0: Array<Any?>) : AroundClosure(state0) {
    override fun run(args: Array<Any?>): Any? {
        return OrderDetailFragmentKT.createDelayStatus_aroundBody112(
                state[0] as OrderDetailFragmentKT?,
                Conversions.booleanValue(state[1]),
                Conversions.booleanValue(state[2]),
                state[3] as JoinPoint?)
    }
}
