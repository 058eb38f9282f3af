/*
 * Calls processAlipay_aroundBody100 with the view model from state[0], a String from state[1] and
 * the JoinPoint from state[2].
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$AjcClosure101`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = state
        val joinPoint = state[2] as JoinPoint
        OrderReviewViewModel.processAlipay_aroundBody100(state[0] as OrderReviewViewModel, state[1] as String,  joinPoint)
        // The body's result, if any, is not passed on, so run yields null.
        return null
    }
}
