/*
 * Resumes the access$searchOrFilter body of OrderHistoryActivityKT for around advice; the state
 * has five slots: the activity, a nullable String, a nullable Int, an int and the JoinPoint.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderHistoryActivityKT$AjcClosure35`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Slot 3 feeds a primitive int, so it is unboxed, while slot 2 stays a nullable Int.
        OrderHistoryActivityKT.`access$searchOrFilter_aroundBody34`(state[0] as OrderHistoryActivityKT, state[1] as String?, state[2] as Int?, Conversions.intValue(state[3]), state[4] as JoinPoint)
        return null
    }
}
