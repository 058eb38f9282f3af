/*
 * AspectJ around-closure that runs setShippingAddressSelected_aroundBody20 with the fragment, a
 * boolean and the join point captured in state.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderReviewFragment$AjcClosure21`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val args2 = this.state
        // Conversions.booleanValue turns the boxed entry at index 1 into a primitive boolean
        // instead of casting it.
        OrderReviewFragment.setShippingAddressSelected_aroundBody20(args2[0] as OrderReviewFragment?, Conversions.booleanValue(args2[1]), args2[2] as JoinPoint?)
        return null
    }
}
