/*
 * Runs updateShippingMethodView_aroundBody152 with a ShippingMethodInterface and a String read
 * from slots 1 and 2 of the captured state, plus the fragment and join point at either end.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingMethodInterface
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the original method body with the captured arguments.
class `OrderReviewFragment$AjcClosure153`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = getState()
        val fragment = state[0] as OrderReviewFragment?
        val shippingMethod = state[1] as ShippingMethodInterface?
        val value = state[2] as String?
        val joinPoint = state[3] as JoinPoint?
        OrderReviewFragment.updateShippingMethodView_aroundBody152(fragment, shippingMethod, value, joinPoint)
        // Returning null tells the caller there is no value to pass on.
        return null
    }
}
