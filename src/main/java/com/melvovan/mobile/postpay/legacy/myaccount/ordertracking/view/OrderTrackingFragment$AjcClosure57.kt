/*
 * Forwards a proceed call to setCarrierInformation_aroundBody56 with the fragment, four Strings
 * and the join point from state slots 0 to 5.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.ordertracking.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderTrackingFragment$AjcClosure57` constructor(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        // The four Strings keep their slot order, 1 to 4.
        OrderTrackingFragment.setCarrierInformation_aroundBody56(state[0] as OrderTrackingFragment?, state[1] as String?, state[2] as String?, state[3] as String?, state[4] as String?, state[5] as JoinPoint?)
        return null
    }
}
