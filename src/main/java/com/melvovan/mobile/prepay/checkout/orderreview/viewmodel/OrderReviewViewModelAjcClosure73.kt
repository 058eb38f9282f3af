/*
 * Lets around advice proceed into getCart_aroundBody72 with nine state slots: the receiver at 0,
 * seven nullable Strings at 1 through 7 and the JoinPoint at 8.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$AjcClosure73`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        OrderReviewViewModel.getCart_aroundBody72(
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
        // The call's value, if any, is not passed back; run yields null.
        return null
    }
}
