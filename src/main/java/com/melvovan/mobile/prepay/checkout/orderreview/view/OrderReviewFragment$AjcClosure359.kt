/*
 * run hands the fragment in state[0], a nullable CreditCardItem in state[1] and the JoinPoint in
 * state[2] to access$updateCreditCardLogo_aroundBody358. A null item passes the cast, and run
 * returns null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CreditCardItem

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure359`(state: Array<Any>) : AroundClosure(state) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderReviewFragment.`access$updateCreditCardLogo_aroundBody358`(state[0] as OrderReviewFragment, state[1] as CreditCardItem?, state[2] as JoinPoint)
        return null
    }
}
