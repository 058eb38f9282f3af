/*
 * Hands an around advice the value produced by convertCreditCardsItem_aroundBody296 for the stored
 * fragment and CreditCardsItem argument.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Aspect Closure class for com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment.convertCreditCardsItem(com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem) */
class `OrderReviewFragment$AjcClosure297`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // The join point sits last, in slot 2, and the result is returned without any cast or
        // conversion.
        return OrderReviewFragment.convertCreditCardsItem_aroundBody296(state[0] as OrderReviewFragment?, state[1] as CreditCardsItem?, state[2] as JoinPoint?)
    }
}
