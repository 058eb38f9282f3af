/*
 * Uses the same three-slot layout as the credit-card closure but forwards to
 * updateCreditCardLogo_aroundBody168: fragment, CreditCardItem and join point, read by index from
 * getState().
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CreditCardItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the original method body with the captured arguments.
class `OrderReviewFragment$AjcClosure169`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = getState()
        val fragment = state[0] as OrderReviewFragment?
        val creditCard = state[1] as CreditCardItem?
        val joinPoint = state[2] as JoinPoint?
        OrderReviewFragment.updateCreditCardLogo_aroundBody168(fragment, creditCard, joinPoint)
        // The closure yields null to whatever proceeds it.
        return null
    }
}
