/*
 * Unpacks a seven-slot state array and forwards it to the fragment's static around-body for
 * updatePaymentMethodErrorsView$default, then returns null. Slot order is fixed: fragment, two
 * lists, flag, int mask, marker object, join point.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// Around-advice closure that runs the original method body with the captured arguments.
class `OrderReviewFragment$AjcClosure137`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = getState()
        val fragment = state[0] as OrderReviewFragment?
        val list1 = state[1] as List<*>?
        val list2 = state[2] as List<*>?
        val flag = Conversions.booleanValue(state[3])
        // A null slot becomes 0 here; the mask and marker are passed on without being read.
        val defaultMask = Conversions.intValue(state[4])
        val defaultMarker = state[5]
        val joinPoint = state[6] as JoinPoint?
        OrderReviewFragment.`updatePaymentMethodErrorsView$default_aroundBody136`(fragment, list1, list2, flag, defaultMask, defaultMarker, joinPoint)
        return null
    }
}
