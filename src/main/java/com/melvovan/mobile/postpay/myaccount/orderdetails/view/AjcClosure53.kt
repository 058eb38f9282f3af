/*
 * Runs initSplitAdapter's around-body for the fragment in state slot 0, with the JoinPoint in slot
 * 1, then returns null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure53`(data: Array<Any?>) :
    AroundClosure(data) {

    @Throws(Throwable::class)
    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        // Exceptions from the body are not caught here and leave run.
        OrderDetailFragmentKT.`initSplitAdapter_aroundBody52`(
            (state[0] as OrderDetailFragmentKT?),
            (state[1] as JoinPoint?)
        )
        return null
    }
}
