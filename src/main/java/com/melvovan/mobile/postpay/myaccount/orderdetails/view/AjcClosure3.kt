/*
 * Runs getCountryCode's around-body using state, with the fragment at index 0 and the JoinPoint at
 * index 1.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure3`(data: Array<Any?>) :
    AroundClosure(data) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        // Unlike the wrappers for bodies that yield nothing, run returns this body's result.
        return OrderDetailFragmentKT.`getCountryCode_aroundBody2`(
            (state[0] as OrderDetailFragmentKT?),
            (state[1] as JoinPoint?)
        )
    }
}
