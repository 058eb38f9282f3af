/*
 * Proceeds into setMPaymentAccountsModel's advised body with the fragment, the nullable
 * PaymentAccountsModel in state[1] and the join point in state[2], then returns null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure55`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderReviewFragment.setMPaymentAccountsModel_aroundBody54(state[0] as OrderReviewFragment?, state[1] as PaymentAccountsModel?, state[2] as JoinPoint?)
        return null
    }
}
