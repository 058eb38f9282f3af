/*
 * Proceeds into setMOrderExternalPaymentModel's advised body, passing the fragment, the nullable
 * PaymentOptionModel from state[1] and the join point from state[2], then returns null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure51`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderReviewFragment.setMOrderExternalPaymentModel_aroundBody50(state[0] as OrderReviewFragment?, state[1] as PaymentOptionModel?, state[2] as JoinPoint?)
        return null
    }
}
