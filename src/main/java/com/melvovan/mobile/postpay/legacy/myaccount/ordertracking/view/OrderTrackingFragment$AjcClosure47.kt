/*
 * Forwards a proceed call to initCommunicationDialogHandler_aroundBody46 with the saved fragment
 * and join point.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.ordertracking.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderTrackingFragment$AjcClosure47` constructor(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        OrderTrackingFragment.initCommunicationDialogHandler_aroundBody46(state[0] as OrderTrackingFragment?, state[1] as JoinPoint?)
        // The target is void, so run returns null.
        return null
    }
}
