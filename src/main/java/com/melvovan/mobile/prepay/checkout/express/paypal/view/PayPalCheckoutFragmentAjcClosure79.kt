/*
 * Lets AspectJ around advice proceed into access$setRawTotal$p_aroundBody78, passing the String in
 * state slot 1 along with the fragment and join point.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutFragment$AjcClosure79`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.getState()
        PayPalCheckoutFragment.`access$setRawTotal$p_aroundBody78`(
                state.get(0) as PayPalCheckoutFragment,
                state.get(1) as String,
                state.get(2) as JoinPoint
            )
        // Null is returned whatever the body does.
        return null
    }
}
