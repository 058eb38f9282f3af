/*
 * Lets AspectJ around advice proceed into access$showRestrictedInCaliforniaDialog_aroundBody90
 * with the fragment, list and join point from the closure state.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutFragment$AjcClosure91`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.getState()
        // Closure 51 calls the non-access$ body using the same state layout.
        PayPalCheckoutFragment.`access$showRestrictedInCaliforniaDialog_aroundBody90`(
                state.get(0) as PayPalCheckoutFragment,
                state.get(1) as List<*>,
                state.get(2) as JoinPoint
            )
        return null
    }
}
