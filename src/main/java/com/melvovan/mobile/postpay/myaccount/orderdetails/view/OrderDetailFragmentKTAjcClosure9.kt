/*
 * Forwards run to getCancelOrderDialog_aroundBody8, with the fragment from state slot 0 and the
 * join point from slot 1. The result is returned without conversion, and args is not read.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure9`(state: Array<Any?>) :
    AroundClosure(state) {
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        return OrderDetailFragmentKT.getCancelOrderDialog_aroundBody8(
            state[0] as OrderDetailFragmentKT?,
            state[1] as JoinPoint?
        )
    }
}
