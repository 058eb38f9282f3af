/*
 * Lets around advice proceed into reportAbandonAutoship_aroundBody56 with the receiver, two
 * nullable Strings and the JoinPoint read from state slots 0 to 3.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$AjcClosure57`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        OrderReviewViewModel.reportAbandonAutoship_aroundBody56(
            state[0] as OrderReviewViewModel?,
            state[1] as String?,
            state[2] as String?,
            state[3] as JoinPoint?
        )
        // Whatever the body returns is dropped; run always returns null.
        return null
    }
}
