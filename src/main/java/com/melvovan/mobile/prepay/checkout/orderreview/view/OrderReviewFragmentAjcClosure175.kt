/*
 * Rebuilds the call to updatePaymentMethodWithPaymentAccount_aroundBody174 from three state slots
 * (fragment, PaymentAccountsModel and join point) and returns null afterwards.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the original method body with the captured arguments.
class `OrderReviewFragment$AjcClosure175`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = getState()
        val fragment = state[0] as OrderReviewFragment?
        val paymentAccount = state[1] as PaymentAccountsModel?
        val joinPoint = state[2] as JoinPoint?
        OrderReviewFragment.updatePaymentMethodWithPaymentAccount_aroundBody174(fragment, paymentAccount, joinPoint)
        // null is returned because the wrapped body produces no result to forward.
        return null
    }
}
