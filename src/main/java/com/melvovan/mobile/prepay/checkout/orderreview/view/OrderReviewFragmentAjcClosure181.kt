/*
 * Sends a warnings list from slot 1, along with the fragment and join point, to
 * updatePaymentMethodWarningView_aroundBody180; the closure itself returns null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the original method body with the captured arguments.
class `OrderReviewFragment$AjcClosure181`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = getState()
        // Nullable casts let empty slots through as null.
        val fragment = state[0] as OrderReviewFragment?
        val warnings = state[1] as List<*>?
        val joinPoint = state[2] as JoinPoint?
        OrderReviewFragment.updatePaymentMethodWarningView_aroundBody180(fragment, warnings, joinPoint)
        return null
    }
}
