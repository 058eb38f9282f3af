/*
 * Lets AspectJ around advice proceed into dismissLoadingBar, taking the fragment and join point
 * from the stored closure state.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutFragment$AjcClosure65`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.getState()
        PayPalCheckoutFragment.dismissLoadingBar_aroundBody64(
                state.get(0) as PayPalCheckoutFragment,
                state.get(1) as JoinPoint
            )
        // Null is returned in every case.
        return null
    }
}
