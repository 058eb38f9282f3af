/*
 * Returns placeOrder_aroundBody44's result for the view model, a PlaceOrderModel and the join
 * point held in state.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.PlaceOrderModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutViewModel$AjcClosure45`(args: Array<Any>, ) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // state[1] is cast to a non-null PlaceOrderModel, so a null there throws before the body
        // runs.
        val result = PayPalCheckoutViewModel.placeOrder_aroundBody44(this.state[0] as PayPalCheckoutViewModel, this.state[1] as PlaceOrderModel, this.state[2] as JoinPoint)
        return result
    }
}
