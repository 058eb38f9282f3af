/*
 * Proceeds into getMPaymentAccountsModel's advised body for the fragment in state[0] and returns
 * its result to the around advice unchanged.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure53`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        return OrderReviewFragment.getMPaymentAccountsModel_aroundBody52(state[0] as OrderReviewFragment?, state[1] as JoinPoint?)
    }
}
