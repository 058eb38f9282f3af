/*
 * Resumes the access$setSearchAndFilterActive$p body of OrderHistoryActivityKT for around advice,
 * taking the activity, a boxed boolean and the JoinPoint from the state.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderHistoryActivityKT$AjcClosure39`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Unboxes slot 1 for the primitive parameter; run then returns null.
        OrderHistoryActivityKT.`access$setSearchAndFilterActive$p_aroundBody38`(state[0] as OrderHistoryActivityKT, Conversions.booleanValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
