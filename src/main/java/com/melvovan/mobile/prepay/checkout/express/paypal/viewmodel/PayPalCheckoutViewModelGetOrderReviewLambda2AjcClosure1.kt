/*
 * Around closure for PayPalCheckoutViewModelGetOrderReviewLambda2. run ignores args, reads the
 * receiver, the nullable Throwable and the join point from state, and calls accept_aroundBody0.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class PayPalCheckoutViewModelGetOrderReviewLambda2AjcClosure1(arg: Array<Any?>) : AroundClosure(arg) {
    override fun run(args: Array<Any?>): Any? {
        PayPalCheckoutViewModelGetOrderReviewLambda2.accept_aroundBody0(state[0] as PayPalCheckoutViewModelGetOrderReviewLambda2<*>, state[1] as Throwable?, state[2] as JoinPoint)
        return null
    }
}
