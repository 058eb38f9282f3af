/*
 * Lets around advice proceed into getCustomerPreferences_aroundBody84 with only the receiver and
 * JoinPoint from state slots 0 and 1; unlike the returning getters, it gives back null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$AjcClosure85`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        OrderReviewViewModel.getCustomerPreferences_aroundBody84(
            state[0] as OrderReviewViewModel?,
            state[1] as JoinPoint?
        )
        return null
    }
}
