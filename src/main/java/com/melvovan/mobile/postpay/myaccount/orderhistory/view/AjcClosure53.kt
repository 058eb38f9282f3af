/*
 * Resumes the access$renderStatusPills body of OrderHistoryActivityKT for around advice, passing
 * only the activity and the JoinPoint from the state; run returns null.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryActivityKT$AjcClosure53`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        OrderHistoryActivityKT.`access$renderStatusPills_aroundBody52`(state[0] as OrderHistoryActivityKT, state[1] as JoinPoint)
        return null
    }
}
