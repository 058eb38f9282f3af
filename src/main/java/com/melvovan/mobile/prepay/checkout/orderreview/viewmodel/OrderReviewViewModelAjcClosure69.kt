/*
 * Lets around advice proceed into getCustomsData_aroundBody68, the form that takes an
 * OrderReviewModel, with the receiver, model and JoinPoint from state slots 0 to 2.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$AjcClosure69`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        OrderReviewViewModel.getCustomsData_aroundBody68(
            state[0] as OrderReviewViewModel?,
            state[1] as OrderReviewModel?,
            state[2] as JoinPoint?
        )
        // Unlike the closure for getCustomsData_aroundBody4, this one discards the call result and
        // returns null.
        return null
    }
}
