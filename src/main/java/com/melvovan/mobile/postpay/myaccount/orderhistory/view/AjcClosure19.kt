/*
 * Resumes the showOrHideSeparator body of OrderHistoryActivityKT for around advice, rebuilding its
 * arguments from the closure state.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderHistoryActivityKT$AjcClosure19`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The flag travels boxed in the Object array, and Conversions.booleanValue unboxes it for
        // the primitive parameter.
        OrderHistoryActivityKT.showOrHideSeparator_aroundBody18(state[0] as OrderHistoryActivityKT, Conversions.booleanValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
