/*
 * Runs showOrderRequestDialog's around-body with the fragment and JoinPoint from state slots 0 and
 * 1, then returns null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure45`(data: Array<Any?>) :
    AroundClosure(data) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        // A slot of the wrong type makes run throw ClassCastException before the body starts.
        OrderDetailFragmentKT.`showOrderRequestDialog_aroundBody44`(
            (state[0] as OrderDetailFragmentKT?),
            (state[1] as JoinPoint?)
        )
        return null
    }
}
