/*
 * Resumes the _$_findCachedViewById body of OrderHistoryActivityKT for around advice and returns
 * its result as it is.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderHistoryActivityKT$AjcClosure59`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Slot 1 is a boxed int, which is unboxed for the primitive parameter before the call.
        return OrderHistoryActivityKT.`_$_findCachedViewById_aroundBody58`(state[0] as OrderHistoryActivityKT, Conversions.intValue(state[1]), state[2] as JoinPoint)
    }
}
