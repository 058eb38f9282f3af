/*
 * Resumes the initStatusPills body of OrderHistoryActivityKT for around advice, with the closure
 * state holding just the activity and the JoinPoint.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryActivityKT$AjcClosure13`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        OrderHistoryActivityKT.initStatusPills_aroundBody12(state[0] as OrderHistoryActivityKT, state[1] as JoinPoint)
        // There is no result to pass on, so run yields null.
        return null
    }
}
