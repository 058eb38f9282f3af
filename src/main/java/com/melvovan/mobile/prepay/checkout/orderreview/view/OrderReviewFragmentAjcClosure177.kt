/*
 * Calls updateCheckoutErrorsView_aroundBody176 with an error list and a CreditCardItem taken from
 * slots 1 and 2, between the fragment in slot 0 and the join point in slot 3.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CreditCardItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the original method body with the captured arguments.
class `OrderReviewFragment$AjcClosure177`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = getState()
        // The list is cast to List<*>, so its element type is not checked here.
        val fragment = state[0] as OrderReviewFragment?
        val errors = state[1] as List<*>?
        val creditCard = state[2] as CreditCardItem?
        val joinPoint = state[3] as JoinPoint?
        OrderReviewFragment.updateCheckoutErrorsView_aroundBody176(fragment, errors, creditCard, joinPoint)
        return null
    }
}
