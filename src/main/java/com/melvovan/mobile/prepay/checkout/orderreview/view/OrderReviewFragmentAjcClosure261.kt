/*
 * Resumes startExternalPaymentProcess for an around advice. The stored state holds the fragment,
 * the PaymentOptionModel argument and the join point, in that order, and run passes them to
 * startExternalPaymentProcess_aroundBody260.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Aspect Closure class for com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment.startExternalPaymentProcess(com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel) */
class `OrderReviewFragment$AjcClosure261`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        OrderReviewFragment.startExternalPaymentProcess_aroundBody260(state[0] as OrderReviewFragment?, state[1] as PaymentOptionModel?, state[2] as JoinPoint?)
        // Null is returned because the target has no result.
        return null
    }
}
