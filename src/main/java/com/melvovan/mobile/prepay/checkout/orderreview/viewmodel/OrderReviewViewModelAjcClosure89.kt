/*
 * Lets around advice proceed into patchCustomerAgreement_aroundBody88 with the receiver, a
 * CustomerAgreementModel and the JoinPoint from state slots 0, 1 and 2.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CustomerAgreementModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$AjcClosure89`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        OrderReviewViewModel.patchCustomerAgreement_aroundBody88(
            state[0] as OrderReviewViewModel?,
            state[1] as CustomerAgreementModel?,
            state[2] as JoinPoint?
        )
        // The call's value is discarded and null is returned.
        return null
    }
}
