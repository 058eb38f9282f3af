/*
 * Calls access$checkPickupAddress_aroundBody120 with the view model and a
 * MutableList<ShippingGroup> from state, then returns null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$AjcClosure121`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = state
        val joinPoint = state[2] as JoinPoint
        // The cast checks only that state[1] is a List, not the type of its elements.
        OrderReviewViewModel.`access$checkPickupAddress_aroundBody120`(state[0] as OrderReviewViewModel, state[1] as MutableList<ShippingGroup>,  joinPoint)
        return null
    }
}
