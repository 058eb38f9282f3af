/*
 * Calls checkShippingAddress_aroundBody30 with the view model, a Context and the join point from
 * state, then returns null.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import android.content.Context
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutViewModel$AjcClosure31`(args: Array<Any>, ) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // The order is fixed: the view model, then the Context, then the JoinPoint in state[2].
        PayPalCheckoutViewModel.checkShippingAddress_aroundBody30(this.state[0] as PayPalCheckoutViewModel, this.state[1] as Context, this.state[2] as JoinPoint)
        return null
    }
}
