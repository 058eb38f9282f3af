/*
 * Lets around advice proceed into reportAbandonAutoship$default_aroundBody58, rebuilding six
 * arguments from state: receiver, two Strings, an Int, an untyped value and the JoinPoint.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderReviewViewModel$AjcClosure59`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // Slot 3 is unboxed to an Int by Conversions.intValue, and slot 4 is forwarded with no
        // cast at all.
        val state = this.state
        OrderReviewViewModel.`reportAbandonAutoship$default_aroundBody58`(
            state[0] as OrderReviewViewModel?, 
            state[1] as String?, 
            state[2] as String?, 
            Conversions.intValue(state[3]), 
            state[4], 
            state[5] as JoinPoint?
        )
        return null
    }
}
