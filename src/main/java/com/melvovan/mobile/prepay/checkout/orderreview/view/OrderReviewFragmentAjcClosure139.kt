/*
 * Rebuilds the five arguments of updatePaymentMethodErrorsList_aroundBody138 from the captured
 * state array and calls it; the closure returns null because the body's result is not passed back.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// Around-advice closure that runs the original method body with the captured arguments.
class `OrderReviewFragment$AjcClosure139`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = getState()
        val fragment = state[0] as OrderReviewFragment?
        val list1 = state[1] as List<*>?
        val list2 = state[2] as List<*>?
        val flag = Conversions.booleanValue(state[3])
        // The join point sits in the last slot, after the boolean: index 4 here, against index 6
        // in the $default closures.
        val joinPoint = state[4] as JoinPoint?
        OrderReviewFragment.updatePaymentMethodErrorsList_aroundBody138(fragment, list1, list2, flag, joinPoint)
        return null
    }
}
