/*
 * Calls setActualAddress_aroundBody20 with the view model, a ShippingAddress and the join point
 * from state, then returns null.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutViewModel$AjcClosure21`(args: Array<Any>, ) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // The address slot is cast as nullable, so a null in state[1] passes straight through to
        // the body.
        PayPalCheckoutViewModel.setActualAddress_aroundBody20(this.state[0] as PayPalCheckoutViewModel, this.state[1] as ShippingAddress?, this.state[2] as JoinPoint)
        return null
    }
}
