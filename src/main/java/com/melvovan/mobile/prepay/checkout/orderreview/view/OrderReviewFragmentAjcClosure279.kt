/*
 * Resumes placeOrder$default for an around advice, passing ten state slots to
 * placeOrder$default_aroundBody278 and returning null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/** Aspect Closure class for com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment.placeOrder$default(java.lang.String,java.lang.String,java.lang.Integer,java.lang.String,java.lang.String,java.lang.String,int,java.lang.Object) */
class `OrderReviewFragment$AjcClosure279`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // Slots 1 to 6 keep nullable casts. Slot 7 is unboxed with Conversions.intValue, and slot
        // 8 goes through as a plain object, matching the int and Object tail of the signature.
        OrderReviewFragment.`placeOrder$default_aroundBody278`(state[0] as OrderReviewFragment?, state[1] as String?, state[2] as String?, state[3] as Int?, state[4] as String?, state[5] as String?, state[6] as String?, Conversions.intValue(state[7]), state[8], state[9] as JoinPoint?)
        return null
    }
}
