/*
 * AspectJ around closure for PayPalCheckoutViewModelGetOrderReviewLambda1. run ignores its args
 * and calls accept_aroundBody0 with the receiver, order and join point that were stored in state
 * at construction, then returns null.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class PayPalCheckoutViewModelGetOrderReviewLambda1AjcClosure1(arg: Array<Any?>) : AroundClosure(arg) {
    override fun run(args: Array<Any?>): Any? {
        PayPalCheckoutViewModelGetOrderReviewLambda1.accept_aroundBody0(state[0] as PayPalCheckoutViewModelGetOrderReviewLambda1<*>, state[1] as OrderReviewModel, state[2] as JoinPoint)
        return null
    }
}
