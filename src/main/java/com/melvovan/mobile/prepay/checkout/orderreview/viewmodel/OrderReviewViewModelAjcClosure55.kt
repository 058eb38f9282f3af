/*
 * Proceeds into getPickupAddressValidationLiveData_aroundBody54 for around advice and returns its
 * value; state holds just the receiver at slot 0 and the JoinPoint at slot 1.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$AjcClosure55`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return OrderReviewViewModel.getPickupAddressValidationLiveData_aroundBody54(
            state[0] as OrderReviewViewModel?,
            state[1] as JoinPoint?
        )
    }
}
