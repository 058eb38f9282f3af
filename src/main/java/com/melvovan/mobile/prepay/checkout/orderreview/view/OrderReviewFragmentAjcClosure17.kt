/*
 * Passes the fragment and a nullable credit card id string from the state array to
 * setOrderCreditCardId_aroundBody16, along with the join point, and returns null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the original method body with the captured arguments.
class `OrderReviewFragment$AjcClosure17`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = getState()
        val fragment = state[0] as OrderReviewFragment?
        val creditCardId = state[1] as String?
        val joinPoint = state[2] as JoinPoint?
        OrderReviewFragment.setOrderCreditCardId_aroundBody16(fragment, creditCardId, joinPoint)
        return null
    }
}
