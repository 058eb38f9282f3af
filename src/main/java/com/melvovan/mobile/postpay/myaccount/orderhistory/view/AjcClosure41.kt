/*
 * Resumes the access$getShowRequireAttention$p body of OrderHistoryActivityKT for around advice,
 * reading the activity and the JoinPoint from the state.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderHistoryActivityKT$AjcClosure41`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Boxes the boolean so it can leave run as an object.
        return Conversions.booleanObject(OrderHistoryActivityKT.`access$getShowRequireAttention$p_aroundBody40`(state[0] as OrderHistoryActivityKT, state[1] as JoinPoint))
    }
}
