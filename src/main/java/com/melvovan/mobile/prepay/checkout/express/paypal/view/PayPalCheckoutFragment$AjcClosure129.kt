/*
 * Casts the fragment and join point saved in the closure state and hands them to the static
 * onDestroyView body.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the woven body of onDestroyView.
class `PayPalCheckoutFragment$AjcClosure129`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<out Any?>?): Any? {
        val state = this.state
        PayPalCheckoutFragment.onDestroyView_aroundBody128(state[0] as PayPalCheckoutFragment?, state[1] as JoinPoint?)
        // There is nothing to return, so this returns null.
        return null
    }
}
