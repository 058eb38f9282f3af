/*
 * Returns getOrderPreview_aroundBody0's result for the view model and join point stored in state.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutViewModel$AjcClosure1`(args: Array<Any>, ) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // The args parameter is not read. state[0] must be the view model and state[1] the
        // JoinPoint.
        val result = PayPalCheckoutViewModel.getOrderPreview_aroundBody0(this.state[0] as PayPalCheckoutViewModel, this.state[1] as JoinPoint)
        return result
    }
}
