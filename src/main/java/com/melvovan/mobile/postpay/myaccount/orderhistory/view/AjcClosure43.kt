/*
 * Resumes the access$setShowRequireAttention$p body of OrderHistoryActivityKT for around advice,
 * taking the activity, a boxed boolean and the JoinPoint from the state.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderHistoryActivityKT$AjcClosure43`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Slot 1 is unboxed before the call, and null is returned after it.
        OrderHistoryActivityKT.`access$setShowRequireAttention$p_aroundBody42`(state[0] as OrderHistoryActivityKT, Conversions.booleanValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
