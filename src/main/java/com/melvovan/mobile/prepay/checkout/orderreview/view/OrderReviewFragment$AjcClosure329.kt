/*
 * run passes the fragment, a nullable PlaceOrderError list and the JoinPoint, taken from
 * state[0..2] in that order, to hasInvalidCreditCardAddressError_aroundBody328 and returns its
 * result.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure329`(state: Array<Any>) : AroundClosure(state) {

    /**
     * Type erasure means the cast here verifies only that state[1] is a List. A wrong element type
     * would fail later, when elements are read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        return OrderReviewFragment.hasInvalidCreditCardAddressError_aroundBody328(state[0] as OrderReviewFragment, state[1] as List<com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.PlaceOrderError>?, state[2] as JoinPoint)
    }
}
