/*
 * Resumes the onResume body of OrderHistoryActivityKT for around advice, using the activity and
 * the JoinPoint from the state; run returns null afterwards.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryActivityKT$AjcClosure29`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        OrderHistoryActivityKT.onResume_aroundBody28(state[0] as OrderHistoryActivityKT, state[1] as JoinPoint)
        return null
    }
}
