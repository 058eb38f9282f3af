/*
 * Lets AspectJ around advice proceed into access$setAddress$p_aroundBody74 with the fragment, a
 * ShippingAddress and the join point taken from the closure state.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutFragment$AjcClosure75`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.getState()
        // Slot 1 must hold a non-null ShippingAddress, because a null there fails the cast.
        PayPalCheckoutFragment.`access$setAddress$p_aroundBody74`(
                state.get(0) as PayPalCheckoutFragment,
                state.get(1) as ShippingAddress,
                state.get(2) as JoinPoint
            )
        return null
    }
}
