/*
 * Runs showErrorPage's around-body as an AroundClosure. run reads the fragment, a flag and the
 * JoinPoint from state and calls the body with them.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderDetailFragmentKT$AjcClosure29`(data: Array<Any?>) :
    AroundClosure(data) {

    @Throws(Throwable::class)
    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        // Slot 1 is converted to a Boolean before the call, and run then returns null.
        OrderDetailFragmentKT.`showErrorPage_aroundBody28`(
            (state[0] as OrderDetailFragmentKT?),
            Conversions.booleanValue(state[1]),
            (state[2] as JoinPoint?)
        )
        return null
    }
}
