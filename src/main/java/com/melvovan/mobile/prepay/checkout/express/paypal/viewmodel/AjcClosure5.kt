/*
 * Returns getCheckoutError_aroundBody4's result for the view model and join point stored in state.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutViewModel$AjcClosure5`(args: Array<Any>, ) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // state[1] must be the JoinPoint, which the body receives as its last argument.
        val result = PayPalCheckoutViewModel.getCheckoutError_aroundBody4(this.state[0] as PayPalCheckoutViewModel, this.state[1] as JoinPoint)
        return result
    }
}
