/*
 * Lets around advice proceed into postPlaceOrder_aroundBody82 with the receiver, a PlaceOrderModel
 * and the JoinPoint read from state slots 0, 1 and 2.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.PlaceOrderModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$AjcClosure83`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        OrderReviewViewModel.postPlaceOrder_aroundBody82(
            state[0] as OrderReviewViewModel?,
            state[1] as PlaceOrderModel?,
            state[2] as JoinPoint?
        )
        // The call's result is not forwarded; the advice always gets null.
        return null
    }
}
