/*
 * Returns getOnPlaceOrderResult_aroundBody16's result for the view model and join point stored in
 * state.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutViewModel$AjcClosure17`(args: Array<Any>, ) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // run returns the value as Any?, so its static type is lost here.
        val result = PayPalCheckoutViewModel.getOnPlaceOrderResult_aroundBody16(this.state[0] as PayPalCheckoutViewModel, this.state[1] as JoinPoint)
        return result
    }
}
