/*
 * Proceeds into setCancelOrderDialog_aroundBody10 with the fragment, a CancelOrderDialog and the
 * join point from state slots 0 to 2.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure11`(state0: Array<Any?>) : AroundClosure(state0) {
    override fun run(args: Array<Any?>): Any? {
        OrderDetailFragmentKT.setCancelOrderDialog_aroundBody10(
                state[0] as OrderDetailFragmentKT?,
                state[1] as CancelOrderDialog?,
                state[2] as JoinPoint?)
        // The setter gives back nothing, so null is what the aspect receives.
        return null
    }
}
