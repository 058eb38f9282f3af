/*
 * Forwards a PaymentOptionModel from slot 1, with the fragment from slot 0 and the join point from
 * slot 2, to updatePaymentMethodExternalPayment_aroundBody172 and returns null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the original method body with the captured arguments.
class `OrderReviewFragment$AjcClosure173`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = getState()
        // A value in slot 1 that is not a PaymentOptionModel would throw ClassCastException on the
        // next line.
        val fragment = state[0] as OrderReviewFragment?
        val paymentOption = state[1] as PaymentOptionModel?
        val joinPoint = state[2] as JoinPoint?
        OrderReviewFragment.updatePaymentMethodExternalPayment_aroundBody172(fragment, paymentOption, joinPoint)
        return null
    }
}
