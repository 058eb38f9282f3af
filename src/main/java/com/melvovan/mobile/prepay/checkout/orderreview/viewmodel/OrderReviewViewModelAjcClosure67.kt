/*
 * Lets around advice proceed into initCustomsMode_aroundBody66 with the receiver, one nullable
 * String and the JoinPoint read from state slots 0 to 2, then returns null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$AjcClosure67`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        OrderReviewViewModel.initCustomsMode_aroundBody66(
            state[0] as OrderReviewViewModel?,
            state[1] as String?,
            state[2] as JoinPoint?
        )
        return null
    }
}
