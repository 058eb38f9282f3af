/*
 * Returns haveSubscriptionItem_aroundBody46's result for the view model, an OrderReviewModel and
 * the join point from state.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutViewModel$AjcClosure47`(args: Array<Any>, ) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // Unlike the getRestrictedItems closure, this one takes a non-null OrderReviewModel, so
        // state[1] cannot be null.
        val result = PayPalCheckoutViewModel.haveSubscriptionItem_aroundBody46(this.state[0] as PayPalCheckoutViewModel, this.state[1] as OrderReviewModel, this.state[2] as JoinPoint)
        return result
    }
}
