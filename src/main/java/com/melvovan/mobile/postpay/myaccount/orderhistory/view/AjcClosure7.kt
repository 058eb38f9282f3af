/*
 * Resumes the initOptimizeTrack body of OrderHistoryActivityKT for around advice, passing the
 * activity and the JoinPoint from the state and returning null.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryActivityKT$AjcClosure7`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        OrderHistoryActivityKT.initOptimizeTrack_aroundBody6(state[0] as OrderHistoryActivityKT, state[1] as JoinPoint)
        return null
    }
}
