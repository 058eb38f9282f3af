/*
 * Runs getOrderDetail's around-body with the fragment and JoinPoint from state slots 0 and 1. Its
 * result is not returned.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure65`(data: Array<Any?>) :
    AroundClosure(data) {

    @Throws(Throwable::class)
    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        // Exceptions from the body leave run uncaught.
        OrderDetailFragmentKT.`getOrderDetail_aroundBody64`(
            (state[0] as OrderDetailFragmentKT?),
            (state[1] as JoinPoint?)
        )
        return null
    }
}
