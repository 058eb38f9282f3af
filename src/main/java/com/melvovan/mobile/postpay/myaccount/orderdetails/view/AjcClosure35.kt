/*
 * Invokes reportCancelledOrderToAnalytics's around-body with the fragment from state slot 0 and
 * the JoinPoint from slot 1, then returns null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure35`(data: Array<Any?>) :
    AroundClosure(data) {

    @Throws(Throwable::class)
    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        // The fragment cast allows null, so this wrapper does not check for it.
        OrderDetailFragmentKT.`reportCancelledOrderToAnalytics_aroundBody34`(
            (state[0] as OrderDetailFragmentKT?),
            (state[1] as JoinPoint?)
        )
        return null
    }
}
