/*
 * Proceeds into setMOrderReviewModel's advised body; state[1] is cast to OrderReviewModel, so a
 * non-null value of another type there throws ClassCastException before the body runs.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure47`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderReviewFragment.setMOrderReviewModel_aroundBody46(state[0] as OrderReviewFragment?, state[1] as OrderReviewModel?, state[2] as JoinPoint?)
        return null
    }
}
