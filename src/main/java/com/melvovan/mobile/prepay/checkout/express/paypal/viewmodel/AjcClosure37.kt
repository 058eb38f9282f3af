/*
 * Returns getRestrictedItems_aroundBody36's result for the view model, an optional
 * OrderReviewModel and the join point held in state.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutViewModel$AjcClosure37`(args: Array<Any>, ) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // state[1] is cast as nullable, so a missing OrderReviewModel reaches the body as null.
        val result = PayPalCheckoutViewModel.getRestrictedItems_aroundBody36(this.state[0] as PayPalCheckoutViewModel, this.state[1] as OrderReviewModel?, this.state[2] as JoinPoint)
        return result
    }
}
