/*
 * Calls deleteCARestrictedProducts_aroundBody102 with the view model and the List<String> stored
 * in state, then yields null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$AjcClosure103`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = state
        val joinPoint = state[2] as JoinPoint
        // The List cast does not check element types, so a non-String item fails only later, when
        // it is read.
        OrderReviewViewModel.deleteCARestrictedProducts_aroundBody102(state[0] as OrderReviewViewModel, state[1] as List<String>,  joinPoint)
        return null
    }
}
