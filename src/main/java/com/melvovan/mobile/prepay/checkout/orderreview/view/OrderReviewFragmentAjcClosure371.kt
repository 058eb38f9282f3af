/*
 * Proceeds into the advised orderShippingAddressId getter body, passing the fragment and join
 * point from state and returning whatever value it yields.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure371`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        return OrderReviewFragment.`access$getOrderShippingAddressId$p_aroundBody370`(state[0] as OrderReviewFragment?, state[1] as JoinPoint?)
    }
}
