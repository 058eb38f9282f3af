/*
 * Calls access$setAddress$p_aroundBody54 with the view model, an optional ShippingAddress and the
 * join point from state, then returns null.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutViewModel$AjcClosure55`(args: Array<Any>, ) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // The nullable cast allows a null address in state[1].
        PayPalCheckoutViewModel.`access$setAddress$p_aroundBody54`(this.state[0] as PayPalCheckoutViewModel, this.state[1] as ShippingAddress?, this.state[2] as JoinPoint)
        return null
    }
}
