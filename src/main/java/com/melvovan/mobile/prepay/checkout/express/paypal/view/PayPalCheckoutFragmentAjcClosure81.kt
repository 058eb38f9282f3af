/*
 * Lets AspectJ around advice proceed into access$getShippingMethodId$p_aroundBody80 and returns
 * its value to the advice.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutFragment$AjcClosure81`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.getState()
        // The result is passed through as Any? with no cast or null check.
        return PayPalCheckoutFragment.`access$getShippingMethodId$p_aroundBody80`(
                state.get(0) as PayPalCheckoutFragment,
                state.get(1) as JoinPoint
            )
    }
}
