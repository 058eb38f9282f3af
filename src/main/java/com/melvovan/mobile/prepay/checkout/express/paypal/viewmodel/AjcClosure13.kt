/*
 * Returns getAcceptedProp65Items_aroundBody12's result for the view model and join point held in
 * state.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutViewModel$AjcClosure13`(args: Array<Any>, ) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // Positions matter: state[0] is cast to the view model and state[1] to JoinPoint.
        val result = PayPalCheckoutViewModel.getAcceptedProp65Items_aroundBody12(this.state[0] as PayPalCheckoutViewModel, this.state[1] as JoinPoint)
        return result
    }
}
