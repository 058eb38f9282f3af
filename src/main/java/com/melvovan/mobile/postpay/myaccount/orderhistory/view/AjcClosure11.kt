/*
 * Resumes the setRequireAttention body of OrderHistoryActivityKT from around advice, passing the
 * activity and JoinPoint from the closure state.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryActivityKT$AjcClosure11`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Slot 1 is cast to a nullable Int, so a null value passes straight through.
        OrderHistoryActivityKT.setRequireAttention_aroundBody10(state[0] as OrderHistoryActivityKT, state[1] as Int?, state[2] as JoinPoint)
        return null
    }
}
