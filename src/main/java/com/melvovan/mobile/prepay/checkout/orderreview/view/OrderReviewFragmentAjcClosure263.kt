/*
 * Lets an around advice proceed into placeOrderWithPaymentAccount by calling
 * placeOrderWithPaymentAccount_aroundBody262 with the fragment and join point held in its state
 * array.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Aspect Closure class for com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment.placeOrderWithPaymentAccount() */
class `OrderReviewFragment$AjcClosure263`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        OrderReviewFragment.placeOrderWithPaymentAccount_aroundBody262(state[0] as OrderReviewFragment?, state[1] as JoinPoint?)
        // No value is produced, so run returns null.
        return null
    }
}
