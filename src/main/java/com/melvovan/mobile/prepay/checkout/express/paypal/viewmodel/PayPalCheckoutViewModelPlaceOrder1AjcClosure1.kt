/*
 * Around closure for PayPalCheckoutViewModelPlaceOrder1. run ignores args and calls
 * accept_aroundBody0 with the receiver, the nullable response and the join point taken from state,
 * then returns null.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import com.melvovan.mobile.prepay.checkout.orderreview.model.placeorder.PlaceOrderResponse
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class PayPalCheckoutViewModelPlaceOrder1AjcClosure1(arg: Array<Any?>) : AroundClosure(arg) {
    override fun run(args: Array<Any?>): Any? {
        PayPalCheckoutViewModelPlaceOrder1.accept_aroundBody0(state[0] as PayPalCheckoutViewModelPlaceOrder1<*>, state[1] as PlaceOrderResponse?, state[2] as JoinPoint)
        return null
    }
}
