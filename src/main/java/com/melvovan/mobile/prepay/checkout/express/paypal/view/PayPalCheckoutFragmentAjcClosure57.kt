/*
 * Lets AspectJ around advice proceed into hideContentView, using the fragment in state slot 0 and
 * the join point in slot 1.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutFragment$AjcClosure57`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.getState()
        // The args parameter is unused.
        PayPalCheckoutFragment.hideContentView_aroundBody56(
                state.get(0) as PayPalCheckoutFragment,
                state.get(1) as JoinPoint
            )
        return null
    }
}
