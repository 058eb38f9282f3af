/*
 * Reads the fragment, a boolean visibility value and the join point from three state slots and
 * runs updatePaymentMethodErrorsVisibility_aroundBody142 with them.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// Around-advice closure that runs the original method body with the captured arguments.
class `OrderReviewFragment$AjcClosure143`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = getState()
        val fragment = state[0] as OrderReviewFragment?
        val visible = Conversions.booleanValue(state[1])
        // Index 2 must hold the join point; shifting the slots would make this cast throw
        // ClassCastException.
        val joinPoint = state[2] as JoinPoint?
        OrderReviewFragment.updatePaymentMethodErrorsVisibility_aroundBody142(fragment, visible, joinPoint)
        return null
    }
}
