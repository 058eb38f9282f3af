/*
 * Calls Companion.getOrderNumber_aroundBody0 with the companion from state slot 0, a String from
 * slot 1 and the join point from slot 2. The result is returned as given.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$Companion$AjcClosure1`(state: Array<Any?>) :
    AroundClosure(state) {
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        return OrderDetailFragmentKT.Companion.getOrderNumber_aroundBody0(
            state[0] as OrderDetailFragmentKT.Companion?,
            state[1] as String?,
            state[2] as JoinPoint?
        )
    }
}
