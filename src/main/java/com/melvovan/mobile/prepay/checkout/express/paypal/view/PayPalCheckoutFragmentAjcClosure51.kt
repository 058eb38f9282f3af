/*
 * Lets AspectJ around advice proceed into showRestrictedInCaliforniaDialog with the fragment and
 * list captured in the closure state.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutFragment$AjcClosure51`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.getState()
        // Only the List itself is checked here; its element type is not.
        PayPalCheckoutFragment.showRestrictedInCaliforniaDialog_aroundBody50(
                state.get(0) as PayPalCheckoutFragment,
                state.get(1) as List<*>,
                state.get(2) as JoinPoint
            )
        return null
    }
}
