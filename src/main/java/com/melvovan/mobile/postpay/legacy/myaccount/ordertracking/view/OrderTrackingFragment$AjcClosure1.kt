/*
 * Forwards a proceed call from around advice to getLabelEstDelivery_aroundBody0, using the
 * fragment and join point saved in state.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.ordertracking.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderTrackingFragment$AjcClosure1` constructor(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        // The result is returned unchanged.
        return OrderTrackingFragment.getLabelEstDelivery_aroundBody0(state[0] as OrderTrackingFragment?, state[1] as JoinPoint?)
    }
}
