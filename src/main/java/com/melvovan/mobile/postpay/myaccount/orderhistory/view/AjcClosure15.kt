/*
 * Resumes the renderStatusPills body of OrderHistoryActivityKT for around advice; the state holds
 * only the activity at slot 0 and the JoinPoint at slot 1.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryActivityKT$AjcClosure15`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        OrderHistoryActivityKT.renderStatusPills_aroundBody14(state[0] as OrderHistoryActivityKT, state[1] as JoinPoint)
        return null
    }
}
