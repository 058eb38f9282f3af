/*
 * Resumes the getEnglishLabel body of OrderHistoryActivityKT for around advice and returns its
 * result unchanged; slot 1 holds a nullable OrderStatus.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryActivityKT$AjcClosure21`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return OrderHistoryActivityKT.getEnglishLabel_aroundBody20(state[0] as OrderHistoryActivityKT, state[1] as OrderStatus?, state[2] as JoinPoint)
    }
}
