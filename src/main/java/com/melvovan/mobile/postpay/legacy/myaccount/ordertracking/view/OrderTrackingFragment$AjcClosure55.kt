/*
 * Forwards a proceed call to setDeliveryDate_aroundBody54 with the fragment, String and join point
 * from state.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.ordertracking.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderTrackingFragment$AjcClosure55` constructor(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        OrderTrackingFragment.setDeliveryDate_aroundBody54(state[0] as OrderTrackingFragment?, state[1] as String?, state[2] as JoinPoint?)
        // The target is void, so run returns null.
        return null
    }
}
