/*
 * Calls setShippingServiceId_aroundBody24 with the view model, id string and join point from
 * state, then returns null.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutViewModel$AjcClosure25`(args: Array<Any>, ) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // state[1] is cast to String?, so a null id is accepted.
        PayPalCheckoutViewModel.setShippingServiceId_aroundBody24(this.state[0] as PayPalCheckoutViewModel, this.state[1] as String?, this.state[2] as JoinPoint)
        return null
    }
}
