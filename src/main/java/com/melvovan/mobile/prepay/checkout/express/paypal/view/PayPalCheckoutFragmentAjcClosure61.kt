/*
 * Lets AspectJ around advice proceed into onBackPressed_aroundBody60; slot 0 must be the fragment
 * and slot 1 the join point.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutFragment$AjcClosure61`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.getState()
        PayPalCheckoutFragment.onBackPressed_aroundBody60(
                state.get(0) as PayPalCheckoutFragment,
                state.get(1) as JoinPoint
            )
        // This is always null, whatever the body does.
        return null
    }
}
