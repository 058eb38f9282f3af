/*
 * Proceeds into the advised orderShippingAddressId setter body; state[1] is the new String, which
 * may be null, and run returns null afterwards.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure373`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderReviewFragment.`access$setOrderShippingAddressId$p_aroundBody372`(state[0] as OrderReviewFragment?, state[1] as String?, state[2] as JoinPoint?)
        return null
    }
}
