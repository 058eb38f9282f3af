/*
 * Hands the fragment, a CreditCardItem from slot 1 and the join point from slot 2 to
 * updatePaymentMethodCreditCard_aroundBody166, then returns null because that body yields no
 * value.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CreditCardItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the original method body with the captured arguments.
class `OrderReviewFragment$AjcClosure167`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = getState()
        // The cast allows a null fragment; no check is made before the call.
        val fragment = state[0] as OrderReviewFragment?
        val creditCard = state[1] as CreditCardItem?
        val joinPoint = state[2] as JoinPoint?
        OrderReviewFragment.updatePaymentMethodCreditCard_aroundBody166(fragment, creditCard, joinPoint)
        return null
    }
}
