/*
 * Calls access$reportAbandonAutoship_aroundBody126 with the view model and two Strings from
 * state[0] to state[2], then returns null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$AjcClosure127`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = state
        // With two arguments ahead of it, the JoinPoint is at index 3.
        val joinPoint = state[3] as JoinPoint
        OrderReviewViewModel.`access$reportAbandonAutoship_aroundBody126`(state[0] as OrderReviewViewModel, state[1] as String, state[2] as String,  joinPoint)
        return null
    }
}
