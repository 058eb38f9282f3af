/*
 * Returns getRestrictions_aroundBody2's result for the view model and join point held in state.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutViewModel$AjcClosure3`(args: Array<Any>, ) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // The args parameter is not read, and all inputs come from state.
        val result = PayPalCheckoutViewModel.getRestrictions_aroundBody2(this.state[0] as PayPalCheckoutViewModel, this.state[1] as JoinPoint)
        return result
    }
}
