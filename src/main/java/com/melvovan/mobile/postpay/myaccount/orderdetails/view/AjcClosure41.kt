/*
 * Runs showOrderCancelSuccessDialog's around-body for the fragment in state slot 0, passing the
 * JoinPoint from slot 1.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure41`(data: Array<Any?>) :
    AroundClosure(data) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderDetailFragmentKT.`showOrderCancelSuccessDialog_aroundBody40`(
            (state[0] as OrderDetailFragmentKT?),
            (state[1] as JoinPoint?)
        )
        // Returns null because the wrapped body's result is not passed back.
        return null
    }
}
