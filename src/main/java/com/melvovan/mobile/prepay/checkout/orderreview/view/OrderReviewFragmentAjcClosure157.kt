/*
 * Feeds the fragment, a ShippingMethodInterface and the join point from the state array into
 * updateOtherSections_aroundBody156 and returns null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingMethodInterface
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the original method body with the captured arguments.
class `OrderReviewFragment$AjcClosure157`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = getState()
        // Each cast is nullable, so null entries reach the body unchanged, while a value of the
        // wrong type throws ClassCastException.
        val fragment = state[0] as OrderReviewFragment?
        val shippingMethod = state[1] as ShippingMethodInterface?
        val joinPoint = state[2] as JoinPoint?
        OrderReviewFragment.updateOtherSections_aroundBody156(fragment, shippingMethod, joinPoint)
        return null
    }
}
