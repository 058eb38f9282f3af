/*
 * Returns isSplitShipment_aroundBody40's result for the view model, a MapOrder and the join point
 * kept in state.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.MapOrder
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutViewModel$AjcClosure41`(args: Array<Any>, ) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // Whatever the body returns is handed back as Any?.
        val result = PayPalCheckoutViewModel.isSplitShipment_aroundBody40(this.state[0] as PayPalCheckoutViewModel, this.state[1] as MapOrder, this.state[2] as JoinPoint)
        return result
    }
}
