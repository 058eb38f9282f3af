/*
 * Runs showApplePayDialog's around-body with the fragment and JoinPoint from state slots 0 and 1,
 * then returns null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure47`(data: Array<Any?>) :
    AroundClosure(data) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        // The fragment may be null here, because the nullable cast does not reject it.
        OrderDetailFragmentKT.`showApplePayDialog_aroundBody46`(
            (state[0] as OrderDetailFragmentKT?),
            (state[1] as JoinPoint?)
        )
        return null
    }
}
