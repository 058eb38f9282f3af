/*
 * Reads fragment, two lists, flag, int mask, marker and join point by position from the state
 * array and hands them in that order to updatePaymentMethodErrorsList$default_aroundBody140,
 * returning null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// Around-advice closure that runs the original method body with the captured arguments.
class `OrderReviewFragment$AjcClosure141`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = getState()
        val fragment = state[0] as OrderReviewFragment?
        val list1 = state[1] as List<*>?
        val list2 = state[2] as List<*>?
        val flag = Conversions.booleanValue(state[3])
        // intValue turns the boxed mask into a primitive; the value itself is forwarded, not
        // checked.
        val defaultMask = Conversions.intValue(state[4])
        val defaultMarker = state[5]
        val joinPoint = state[6] as JoinPoint?
        OrderReviewFragment.`updatePaymentMethodErrorsList$default_aroundBody140`(fragment, list1, list2, flag, defaultMask, defaultMarker, joinPoint)
        return null
    }
}
