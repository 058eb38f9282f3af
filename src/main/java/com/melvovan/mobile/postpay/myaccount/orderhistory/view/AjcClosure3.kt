/*
 * Resumes the setSearchAndFilter body of OrderHistoryActivityKT for around advice, taking the
 * activity and the JoinPoint from the state; nothing is returned.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryActivityKT$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        OrderHistoryActivityKT.setSearchAndFilter_aroundBody2(state[0] as OrderHistoryActivityKT, state[1] as JoinPoint)
        return null
    }
}
