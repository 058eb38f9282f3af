/*
 * run passes the fragment in state[0], a nullable OrderReviewModel in state[1] and the JoinPoint
 * in state[2] to access$onOrderReviewSuccess_aroundBody342. The slots must be filled in that order
 * or the casts throw, and run returns null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure343`(state: Array<Any>) : AroundClosure(state) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderReviewFragment.`access$onOrderReviewSuccess_aroundBody342`(state[0] as OrderReviewFragment, state[1] as OrderReviewModel?, state[2] as JoinPoint)
        return null
    }
}
