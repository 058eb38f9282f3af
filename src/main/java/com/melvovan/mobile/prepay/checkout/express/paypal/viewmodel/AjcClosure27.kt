/*
 * Calls checkExpressPaypal_aroundBody26 with the view model, an RxJava Boolean Consumer and the
 * join point from state, then returns null.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import io.reactivex.functions.Consumer
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutViewModel$AjcClosure27`(args: Array<Any>, ) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // Generic erasure means the type argument of the Consumer<Boolean> cast is not checked at
        // runtime.
        PayPalCheckoutViewModel.checkExpressPaypal_aroundBody26(this.state[0] as PayPalCheckoutViewModel, this.state[1] as Consumer<Boolean>, this.state[2] as JoinPoint)
        return null
    }
}
