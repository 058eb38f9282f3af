/*
 * run forwards the fragment in state[0], a nullable list of PlaceOrderError in state[1] and the
 * JoinPoint in state[2] to getPaymentErrors_aroundBody326 and returns its result.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure327`(state: Array<Any>) : AroundClosure(state) {

    /**
     * The cast to List<PlaceOrderError> only checks that state[1] is a List. Its element types go
     * unchecked, which is why the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        return OrderReviewFragment.getPaymentErrors_aroundBody326(state[0] as OrderReviewFragment, state[1] as List<com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.PlaceOrderError>?, state[2] as JoinPoint)
    }
}
