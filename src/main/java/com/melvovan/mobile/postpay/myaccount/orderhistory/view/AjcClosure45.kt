/*
 * Resumes the access$getFragmentsViewPager$p body of OrderHistoryActivityKT for around advice and
 * returns whatever that body returns, without a cast.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryActivityKT$AjcClosure45`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return OrderHistoryActivityKT.`access$getFragmentsViewPager$p_aroundBody44`(state[0] as OrderHistoryActivityKT, state[1] as JoinPoint)
    }
}
