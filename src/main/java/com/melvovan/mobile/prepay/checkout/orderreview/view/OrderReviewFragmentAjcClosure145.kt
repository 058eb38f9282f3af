/*
 * Calls updateShippingAddressView_aroundBody144 with the fragment, a ShippingAddressInterface and
 * the join point taken from state slots 0 to 2, and returns null since that body gives nothing
 * back.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddressInterface
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the original method body with the captured arguments.
class `OrderReviewFragment$AjcClosure145`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = getState()
        // A null fragment passes through the nullable cast; nothing here guards against it.
        val fragment = state[0] as OrderReviewFragment?
        val address = state[1] as ShippingAddressInterface?
        val joinPoint = state[2] as JoinPoint?
        OrderReviewFragment.updateShippingAddressView_aroundBody144(fragment, address, joinPoint)
        return null
    }
}
