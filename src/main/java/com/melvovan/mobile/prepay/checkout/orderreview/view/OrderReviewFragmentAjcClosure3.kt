/*
 * Returns to an around advice the value of getShippingAddressViewModel_aroundBody2, called with
 * the fragment from slot 0 and the join point from slot 1 of the stored state.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Aspect Closure class for com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment.getShippingAddressViewModel() */
class `OrderReviewFragment$AjcClosure3`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        return OrderReviewFragment.getShippingAddressViewModel_aroundBody2(state[0] as OrderReviewFragment?, state[1] as JoinPoint?)
    }
}
