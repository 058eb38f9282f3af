/*
 * Lets around advice proceed into getOrderReview_aroundBody60, which takes nine arguments: the
 * receiver at state slot 0, seven nullable Strings at slots 1 through 7, and the JoinPoint at slot
 * 8.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$AjcClosure61`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // The String slots are passed in stored order, so their positions must match the order in
        // which the state array was filled.
        val state = this.state
        OrderReviewViewModel.getOrderReview_aroundBody60(
            state[0] as OrderReviewViewModel?,
            state[1] as String?,
            state[2] as String?,
            state[3] as String?,
            state[4] as String?,
            state[5] as String?,
            state[6] as String?,
            state[7] as String?,
            state[8] as JoinPoint?
        )
        // The call's result is not used; null is returned to the advice.
        return null
    }
}
