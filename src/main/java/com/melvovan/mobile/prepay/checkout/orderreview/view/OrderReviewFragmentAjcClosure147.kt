/*
 * Forwards to updateShippingAddressView$default_aroundBody146, reading the address, the int mask,
 * the marker and the join point from state slots 1 to 4 after the fragment in slot 0.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddressInterface
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// Around-advice closure that runs the original method body with the captured arguments.
class `OrderReviewFragment$AjcClosure147`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = getState()
        val fragment = state[0] as OrderReviewFragment?
        val address = state[1] as ShippingAddressInterface?
        val defaultMask = Conversions.intValue(state[2])
        // The marker is kept as Any? and forwarded as is.
        val defaultMarker = state[3]
        val joinPoint = state[4] as JoinPoint?
        OrderReviewFragment.`updateShippingAddressView$default_aroundBody146`(fragment, address, defaultMask, defaultMarker, joinPoint)
        return null
    }
}
