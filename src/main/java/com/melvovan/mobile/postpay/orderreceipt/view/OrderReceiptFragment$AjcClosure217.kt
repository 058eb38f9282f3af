/*
 * Resumes the intercepted lookup and returns the body's result; slot 1 holds a boxed value, so
 * Conversions.intValue unboxes it to an Int before the call.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderReceiptFragment$AjcClosure217`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        return OrderReceiptFragment.`_$_findCachedViewById_aroundBody216`(state[0] as OrderReceiptFragment, Conversions.intValue(state[1]), state[2] as JoinPoint)
    }
}
