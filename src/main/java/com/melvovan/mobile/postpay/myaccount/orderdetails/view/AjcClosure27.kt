/*
 * Runs the logEvent$default around-body of OrderDetailFragmentKT. It unpacks six values from the
 * AroundClosure state array and passes them on in the same order.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderDetailFragmentKT$AjcClosure27`(data: Array<Any?>) :
    AroundClosure(data) {

    @Throws(Throwable::class)
    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        // Slots 1 and 3 are unboxed to Int. Slot 4 is passed on untyped, and the JoinPoint comes
        // last.
        OrderDetailFragmentKT.`logEvent$default_aroundBody26`(
            (state[0] as OrderDetailFragmentKT?),
            Conversions.intValue(state[1]),
            (state[2] as String?),
            Conversions.intValue(state[3]),
            state[4],
            (state[5] as JoinPoint?)
        )
        return null
    }
}
