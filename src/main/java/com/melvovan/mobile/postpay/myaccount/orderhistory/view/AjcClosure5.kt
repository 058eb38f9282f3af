/*
 * Resumes the searchOrFilter body of OrderHistoryActivityKT for around advice; the state holds the
 * activity, a nullable String, a nullable Int, a boxed int and the JoinPoint.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderHistoryActivityKT$AjcClosure5`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Only slot 3 is unboxed, since that parameter is a primitive int; run returns null.
        OrderHistoryActivityKT.searchOrFilter_aroundBody4(state[0] as OrderHistoryActivityKT, state[1] as String?, state[2] as Int?, Conversions.intValue(state[3]), state[4] as JoinPoint)
        return null
    }
}
