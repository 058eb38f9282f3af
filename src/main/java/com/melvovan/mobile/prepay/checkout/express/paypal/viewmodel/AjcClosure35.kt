/*
 * Calls getOrderReview_aroundBody34 with the view model, a Context and the join point from state,
 * then returns null.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import android.content.Context
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutViewModel$AjcClosure35`(args: Array<Any>, ) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // The body is called only for its effect, and no value is taken from it.
        PayPalCheckoutViewModel.getOrderReview_aroundBody34(this.state[0] as PayPalCheckoutViewModel, this.state[1] as Context, this.state[2] as JoinPoint)
        return null
    }
}
