/*
 * Wraps a call to OrderDetailFragmentKT.showRMAStatus_aroundBody80 as an AspectJ AroundClosure.
 * The fragment, the RmaInfo and the join point sit in state slots 0, 1 and 2, and run returns the
 * Boolean result boxed.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.mobile.postpay.myaccount.orderdetails.model.RmaInfo
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderDetailFragmentKT$AjcClosure81`(
    state: Array<Any?>
) : AroundClosure(state) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        return Conversions.booleanObject(
            OrderDetailFragmentKT.showRMAStatus_aroundBody80(
                state[0] as OrderDetailFragmentKT?,
                state[1] as RmaInfo?,
                state[2] as JoinPoint?
            )
        )
    }
}
