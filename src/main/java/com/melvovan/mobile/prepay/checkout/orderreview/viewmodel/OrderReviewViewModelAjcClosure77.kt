/*
 * Lets around advice proceed into updateQuantity_aroundBody76, passing the receiver, two Ints
 * unboxed from state slots 1 and 2 by Conversions.intValue, and the JoinPoint at slot 3.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderReviewViewModel$AjcClosure77`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        OrderReviewViewModel.updateQuantity_aroundBody76(
            state[0] as OrderReviewViewModel?,
            Conversions.intValue(state[1]), 
            Conversions.intValue(state[2]),
            state[3] as JoinPoint?
        )
        // The call's result is ignored; null returns to the advice.
        return null
    }
}
