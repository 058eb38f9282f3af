/*
 * Lets AspectJ around advice proceed into access$getAddress$p_aroundBody72 and returns whatever it
 * yields.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutFragment$AjcClosure73`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.getState()
        // The value comes back typed as Any?, so its type is not checked here.
        return PayPalCheckoutFragment.`access$getAddress$p_aroundBody72`(
                state.get(0) as PayPalCheckoutFragment,
                state.get(1) as JoinPoint
            )
    }
}
