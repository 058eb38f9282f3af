/*
 * Lets AspectJ around advice proceed into showContentView, rebuilding its call from a two-slot
 * state of fragment and join point.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutFragment$AjcClosure55`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.getState()
        PayPalCheckoutFragment.showContentView_aroundBody54(
                state.get(0) as PayPalCheckoutFragment,
                state.get(1) as JoinPoint
            )
        // Null is returned whatever the body does.
        return null
    }
}
