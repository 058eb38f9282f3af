/*
 * Resumes needShowToast$default for an around advice, passing the stored array's seven slots to
 * needShowToast$default_aroundBody250 and returning whatever it returns.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/** Aspect Closure class for com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment.needShowToast$default(java.lang.Object,java.lang.Object,int,int,java.lang.Object) */
class `OrderReviewFragment$AjcClosure251`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // Slots 3 and 4 are unboxed to int and slot 5 is passed untyped, mirroring the int, int,
        // Object tail of the signature named above.
        return OrderReviewFragment.`needShowToast$default_aroundBody250`(state[0] as OrderReviewFragment?, state[1], state[2], Conversions.intValue(state[3]), Conversions.intValue(state[4]), state[5], state[6] as JoinPoint?)
    }
}
