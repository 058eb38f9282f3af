/*
 * Around closure that passes the receiver, a nullable Throwable and the join point held in state
 * to PayPalCheckoutViewModelPlaceOrder2.accept_aroundBody0. run ignores its args and returns null.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class PayPalCheckoutViewModelPlaceOrder2AjcClosure1(arg: Array<Any?>) : AroundClosure(arg) {
    override fun run(args: Array<Any?>): Any? {
        PayPalCheckoutViewModelPlaceOrder2.accept_aroundBody0(state[0] as PayPalCheckoutViewModelPlaceOrder2<*>, state[1] as Throwable?, state[2] as JoinPoint)
        return null
    }
}
