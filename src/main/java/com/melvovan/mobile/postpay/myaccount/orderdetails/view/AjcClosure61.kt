/*
 * Runs handleBundle's around-body with the fragment and JoinPoint stored in state slots 0 and 1,
 * then returns null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure61`(data: Array<Any?>) :
    AroundClosure(data) {

    @Throws(Throwable::class)
    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        // The body's exceptions propagate out of run, which declares Throwable.
        OrderDetailFragmentKT.`handleBundle_aroundBody60`(
            (state[0] as OrderDetailFragmentKT?),
            (state[1] as JoinPoint?)
        )
        return null
    }
}
