/*
 * Lets AspectJ around advice proceed into access$getRawTotal$p_aroundBody76 and returns its value
 * to the advice unchanged.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutFragment$AjcClosure77`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.getState()
        // Only slots 0 and 1 are read; the args parameter is ignored.
        return PayPalCheckoutFragment.`access$getRawTotal$p_aroundBody76`(
                state.get(0) as PayPalCheckoutFragment,
                state.get(1) as JoinPoint
            )
    }
}
