/*
 * Lets AspectJ around advice proceed into access$setShippingMethodId$p_aroundBody82 with the
 * fragment, String and join point from the closure state.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutFragment$AjcClosure83`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.getState()
        // A null String in slot 1 fails the non-null cast.
        PayPalCheckoutFragment.`access$setShippingMethodId$p_aroundBody82`(
                state.get(0) as PayPalCheckoutFragment,
                state.get(1) as String,
                state.get(2) as JoinPoint
            )
        return null
    }
}
