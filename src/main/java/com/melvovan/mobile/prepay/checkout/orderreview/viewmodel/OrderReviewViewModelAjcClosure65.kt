/*
 * Lets around advice proceed into checkPickupAddress_aroundBody64, passing the receiver, a List
 * whose element type is not checked, and the JoinPoint from state slots 0, 1 and 2.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$AjcClosure65`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        OrderReviewViewModel.checkPickupAddress_aroundBody64(
            state[0] as OrderReviewViewModel?,
            state[1] as List<*>?,
            state[2] as JoinPoint?
        )
        return null
    }
}
