/*
 * Lets AspectJ around advice proceed through the access$ bridge to onSavingsRowClick_aroundBody68,
 * using the fragment and join point from state.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutFragment$AjcClosure69`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.getState()
        // This differs from closure 9, which calls onSavingsRowClick_aroundBody8 directly.
        PayPalCheckoutFragment.`access$onSavingsRowClick_aroundBody68`(
                state.get(0) as PayPalCheckoutFragment,
                state.get(1) as JoinPoint
            )
        return null
    }
}
