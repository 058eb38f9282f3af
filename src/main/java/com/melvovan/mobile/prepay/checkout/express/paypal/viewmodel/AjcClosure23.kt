/*
 * Returns getShippingServiceId_aroundBody22's result for the view model and join point kept in
 * state.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutViewModel$AjcClosure23`(args: Array<Any>, ) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // state[0] and state[1] must hold the view model and the JoinPoint, in that order.
        val result = PayPalCheckoutViewModel.getShippingServiceId_aroundBody22(this.state[0] as PayPalCheckoutViewModel, this.state[1] as JoinPoint)
        return result
    }
}
