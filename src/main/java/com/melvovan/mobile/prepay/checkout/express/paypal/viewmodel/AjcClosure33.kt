/*
 * Calls setShippingAddress_aroundBody32 with the view model, a ShippingAddress, a Context and the
 * join point from state, then returns null.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import android.content.Context
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutViewModel$AjcClosure33`(args: Array<Any>, ) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // Unlike the closures that take a nullable address, this one casts state[1] to a non-null
        // ShippingAddress, so a null there throws.
        PayPalCheckoutViewModel.setShippingAddress_aroundBody32(this.state[0] as PayPalCheckoutViewModel, this.state[1] as ShippingAddress, this.state[2] as Context, this.state[3] as JoinPoint)
        return null
    }
}
