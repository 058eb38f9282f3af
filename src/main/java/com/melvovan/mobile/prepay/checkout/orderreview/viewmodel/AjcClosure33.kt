/*
 * Returns the result of getPatchCustomerAgreementResult_aroundBody32 for the view model in
 * state[0], taking the JoinPoint from state[1].
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$AjcClosure33`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = state
        // A missing or mistyped entry here fails the cast before the body runs.
        val joinPoint = state[1] as JoinPoint
        return OrderReviewViewModel.getPatchCustomerAgreementResult_aroundBody32(state[0] as OrderReviewViewModel,  joinPoint)
    }
}
