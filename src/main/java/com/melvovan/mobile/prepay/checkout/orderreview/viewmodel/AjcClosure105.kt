/*
 * Calls getAlipayPaymentQuery_aroundBody104 with the view model and two Strings from state slots 0
 * to 2, and takes the JoinPoint from slot 3.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$AjcClosure105`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = state
        // The JoinPoint sits after all arguments, so its index grows with the argument count.
        val joinPoint = state[3] as JoinPoint
        OrderReviewViewModel.getAlipayPaymentQuery_aroundBody104(state[0] as OrderReviewViewModel, state[1] as String, state[2] as String,  joinPoint)
        return null
    }
}
