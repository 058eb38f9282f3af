/*
 * Resumes a wrapped setShippingMethodSelected call for an AspectJ around advice by unpacking the
 * stored state array into setShippingMethodSelected_aroundBody24.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/** Aspect Closure class for com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment.setShippingMethodSelected(boolean) */
class `OrderReviewFragment$AjcClosure25`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // Slot 1 is unboxed to a boolean; the target gives back nothing, so run yields null.
        OrderReviewFragment.setShippingMethodSelected_aroundBody24(state[0] as OrderReviewFragment?, Conversions.booleanValue(state[1]), state[2] as JoinPoint?)
        return null
    }
}
