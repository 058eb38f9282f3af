/*
 * Calls setAcceptedTermsAndConditions_aroundBody10 with the view model, flag and join point kept
 * in state, then returns null because the setter yields nothing.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `PayPalCheckoutViewModel$AjcClosure11`(args: Array<Any>, ) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // Conversions.booleanValue unboxes state[1] back to a primitive boolean.
        PayPalCheckoutViewModel.setAcceptedTermsAndConditions_aroundBody10(this.state[0] as PayPalCheckoutViewModel, Conversions.booleanValue(this.state[1]), this.state[2] as JoinPoint)
        return null
    }
}
