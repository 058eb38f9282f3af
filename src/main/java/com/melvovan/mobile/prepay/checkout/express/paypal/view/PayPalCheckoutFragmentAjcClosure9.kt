/*
 * Lets AspectJ around advice proceed directly into onSavingsRowClick_aroundBody8, with the
 * fragment and join point from the closure state.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutFragment$AjcClosure9`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.getState()
        // Closure 69 instead calls a separate access$ body, onSavingsRowClick_aroundBody68.
        PayPalCheckoutFragment.onSavingsRowClick_aroundBody8(
                state.get(0) as PayPalCheckoutFragment,
                state.get(1) as JoinPoint
            )
        return null
    }
}
