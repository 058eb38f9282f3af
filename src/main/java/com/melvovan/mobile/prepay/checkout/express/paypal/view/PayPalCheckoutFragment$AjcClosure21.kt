/*
 * Casts the fragment and join point saved in the closure state and hands them to the static
 * goToTermsAndCondition body.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the woven body of goToTermsAndCondition.
class `PayPalCheckoutFragment$AjcClosure21`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<out Any?>?): Any? {
        val state = this.state
        // The args parameter of run is ignored here.
        PayPalCheckoutFragment.goToTermsAndCondition_aroundBody20(state[0] as PayPalCheckoutFragment?, state[1] as JoinPoint?)
        return null
    }
}
