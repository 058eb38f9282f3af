/*
 * Calls setAcceptedProp65Items_aroundBody14 with the view model, boolean and join point from
 * state, then returns null because the body returns nothing.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `PayPalCheckoutViewModel$AjcClosure15`(args: Array<Any>, ) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // state[1] holds a boxed flag, which Conversions.booleanValue turns into a primitive.
        PayPalCheckoutViewModel.setAcceptedProp65Items_aroundBody14(this.state[0] as PayPalCheckoutViewModel, Conversions.booleanValue(this.state[1]), this.state[2] as JoinPoint)
        return null
    }
}
