/*
 * Resumes the access$getAllOrderStatus$p body of OrderHistoryActivityKT for around advice and
 * returns that body's result as it is.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryActivityKT$AjcClosure55`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return OrderHistoryActivityKT.`access$getAllOrderStatus$p_aroundBody54`(state[0] as OrderHistoryActivityKT, state[1] as JoinPoint)
    }
}
