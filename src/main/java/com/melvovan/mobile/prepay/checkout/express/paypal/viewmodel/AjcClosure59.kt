/*
 * Returns access$isSplitShipment_aroundBody58's result for the view model, a MapOrder and the join
 * point stored in state.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.MapOrder
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutViewModel$AjcClosure59`(args: Array<Any>, ) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // This mirrors the isSplitShipment_aroundBody40 closure, and both expect a non-null
        // MapOrder in state[1].
        val result = PayPalCheckoutViewModel.`access$isSplitShipment_aroundBody58`(this.state[0] as PayPalCheckoutViewModel, this.state[1] as MapOrder, this.state[2] as JoinPoint)
        return result
    }
}
