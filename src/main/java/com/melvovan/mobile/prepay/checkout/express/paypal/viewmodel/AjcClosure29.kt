/*
 * Calls checkAvailability_aroundBody28 with the view model, an Android Context and the join point
 * stored in state, then returns null.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import android.content.Context
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutViewModel$AjcClosure29`(args: Array<Any>, ) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // A null in state[1] throws on the non-null Context cast.
        PayPalCheckoutViewModel.checkAvailability_aroundBody28(this.state[0] as PayPalCheckoutViewModel, this.state[1] as Context, this.state[2] as JoinPoint)
        return null
    }
}
