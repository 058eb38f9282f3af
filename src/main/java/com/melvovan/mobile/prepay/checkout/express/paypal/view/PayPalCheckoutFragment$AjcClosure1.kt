/*
 * Casts the fragment and join point saved in the closure state and passes them to the static
 * getPayPalViewModel body, returning its result.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the woven body of getPayPalViewModel.
class `PayPalCheckoutFragment$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<out Any?>?): Any? {
        val state = this.state
        // Slot order is fixed: fragment first, join point last. The args parameter is ignored.
        return PayPalCheckoutFragment.getPayPalViewModel_aroundBody0(state[0] as PayPalCheckoutFragment?, state[1] as JoinPoint?)
    }
}
