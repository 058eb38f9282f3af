/*
 * AspectJ around-closure: running it replays updateOrderSummaryView_aroundBody190 with the
 * fragment, OrderReviewModel and join point captured in state.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure191`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val args2 = this.state
        // The state order is fragment, model, join point, and it must match the array given to the
        // constructor.
        OrderReviewFragment.updateOrderSummaryView_aroundBody190(args2[0] as OrderReviewFragment?, args2[1] as OrderReviewModel?, args2[2] as JoinPoint?)
        return null
    }
}
