/*
 * Lets AspectJ around advice proceed into access$getPayPalViewModel$p_aroundBody70 and returns its
 * value to the advice.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutFragment$AjcClosure71`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.getState()
        // Unlike the closures that return null, this one passes the body's result back.
        return PayPalCheckoutFragment.`access$getPayPalViewModel$p_aroundBody70`(
                state.get(0) as PayPalCheckoutFragment,
                state.get(1) as JoinPoint
            )
    }
}
