/*
 * AspectJ around-closure that, when run, calls showDutyAndTaxSection_aroundBody192 with the
 * fragment, OrderReviewModel and join point held in state.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure193`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val args2 = this.state
        // The run parameter is ignored, and a wrongly typed state entry throws ClassCastException
        // here.
        OrderReviewFragment.showDutyAndTaxSection_aroundBody192(args2[0] as OrderReviewFragment?, args2[1] as OrderReviewModel?, args2[2] as JoinPoint?)
        return null
    }
}
