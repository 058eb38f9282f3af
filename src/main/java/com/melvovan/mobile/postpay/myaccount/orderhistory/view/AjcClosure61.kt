/*
 * Resumes the _$_clearFindViewByIdCache body of OrderHistoryActivityKT for around advice, with the
 * activity and the JoinPoint from the state; run returns null.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryActivityKT$AjcClosure61`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        OrderHistoryActivityKT.`_$_clearFindViewByIdCache_aroundBody60`(state[0] as OrderHistoryActivityKT, state[1] as JoinPoint)
        return null
    }
}
