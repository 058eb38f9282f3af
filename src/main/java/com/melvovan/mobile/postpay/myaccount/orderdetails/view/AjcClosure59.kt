/*
 * Runs onDestroy's around-body for the fragment in state slot 0, with the JoinPoint in slot 1,
 * then returns null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure59`(data: Array<Any?>) :
    AroundClosure(data) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        // The casts are nullable, so null slots reach the body unchecked.
        OrderDetailFragmentKT.`onDestroy_aroundBody58`(
            (state[0] as OrderDetailFragmentKT?),
            (state[1] as JoinPoint?)
        )
        return null
    }
}
