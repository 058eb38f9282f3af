/*
 * Resumes the access$getEnglishLabel body of OrderHistoryActivityKT for around advice, passing a
 * nullable OrderStatus from slot 1 and returning the body's result unchanged.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryActivityKT$AjcClosure57`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return OrderHistoryActivityKT.`access$getEnglishLabel_aroundBody56`(state[0] as OrderHistoryActivityKT, state[1] as OrderStatus?, state[2] as JoinPoint)
    }
}
