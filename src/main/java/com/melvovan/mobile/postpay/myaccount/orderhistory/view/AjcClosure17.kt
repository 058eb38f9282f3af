/*
 * Resumes the openOrderHistorySearchFragment body of OrderHistoryActivityKT for around advice,
 * reading the activity, a nullable String and the JoinPoint from state slots 0 to 2.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryActivityKT$AjcClosure17`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        OrderHistoryActivityKT.openOrderHistorySearchFragment_aroundBody16(state[0] as OrderHistoryActivityKT, state[1] as String?, state[2] as JoinPoint)
        return null
    }
}
