/*
 * Wraps OrderDetailFragmentKT.isAutoRefund_aroundBody98 as an AroundClosure. The closure takes
 * four state slots: the fragment, a List, a boxed Int and the join point.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderDetailFragmentKT$AjcClosure99`(
    state: Array<Any?>
) : AroundClosure(state) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // Slot 2 holds the Int in boxed form, so Conversions.intValue unwraps it before the call;
        // the Boolean result is boxed again on the way out.
        return Conversions.booleanObject(
            OrderDetailFragmentKT.isAutoRefund_aroundBody98(
                state[0] as OrderDetailFragmentKT?,
                state[1] as List<*>?,
                Conversions.intValue(state[2]),
                state[3] as JoinPoint?
            )
        )
    }
}
