/*
 * Default-argument counterpart of the shipping-method closure: it reads fragment, shipping method,
 * string value, int mask, marker and join point from six state slots and passes them in that order
 * to updateShippingMethodView$default_aroundBody154.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingMethodInterface
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// Around-advice closure that runs the original method body with the captured arguments.
class `OrderReviewFragment$AjcClosure155`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = getState()
        val fragment = state[0] as OrderReviewFragment?
        val shippingMethod = state[1] as ShippingMethodInterface?
        val value = state[2] as String?
        val defaultMask = Conversions.intValue(state[3])
        // The marker comes after the mask and before the join point; swapping slots 4 and 5 would
        // break the JoinPoint cast.
        val defaultMarker = state[4]
        val joinPoint = state[5] as JoinPoint?
        OrderReviewFragment.`updateShippingMethodView$default_aroundBody154`(fragment, shippingMethod, value, defaultMask, defaultMarker, joinPoint)
        return null
    }
}
