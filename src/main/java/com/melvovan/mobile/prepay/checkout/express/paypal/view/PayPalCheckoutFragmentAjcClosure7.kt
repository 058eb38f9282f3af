/*
 * Lets AspectJ around advice proceed into setClickListeners, unpacking the fragment and join point
 * from the closure state.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutFragment$AjcClosure7`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.getState()
        // The slot order is fixed, with the fragment first and the join point second; the args
        // parameter is unused.
        PayPalCheckoutFragment.setClickListeners_aroundBody6(
                state.get(0) as PayPalCheckoutFragment,
                state.get(1) as JoinPoint
            )
        return null
    }
}
