/*
 * Lets AspectJ around advice proceed into the onErrorRefreshClick body with the fragment and join
 * point kept in the closure state.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutFragment$AjcClosure59`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.getState()
        PayPalCheckoutFragment.onErrorRefreshClick_aroundBody58(
                state.get(0) as PayPalCheckoutFragment,
                state.get(1) as JoinPoint
            )
        // Null is returned regardless of the body.
        return null
    }
}
