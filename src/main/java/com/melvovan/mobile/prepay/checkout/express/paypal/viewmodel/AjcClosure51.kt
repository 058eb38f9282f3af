/*
 * Calls the access$checkShippingAddress_aroundBody50 accessor with the view model, a Context and
 * the join point from state, then returns null.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import android.content.Context
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutViewModel$AjcClosure51`(args: Array<Any>, ) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // The backticks are needed because the method name contains a dollar sign.
        PayPalCheckoutViewModel.`access$checkShippingAddress_aroundBody50`(this.state[0] as PayPalCheckoutViewModel, this.state[1] as Context, this.state[2] as JoinPoint)
        return null
    }
}
