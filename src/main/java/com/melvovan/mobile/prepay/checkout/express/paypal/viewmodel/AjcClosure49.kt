/*
 * Calls updateShippingInfo_aroundBody48 with the view model and join point from state, then
 * returns null.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutViewModel$AjcClosure49`(args: Array<Any>, ) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // Only the first two state slots are read.
        PayPalCheckoutViewModel.updateShippingInfo_aroundBody48(this.state[0] as PayPalCheckoutViewModel, this.state[1] as JoinPoint)
        return null
    }
}
