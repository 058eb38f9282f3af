/*
 * Lets AspectJ around advice proceed into the renderSplitShipmentSection body, rebuilding its call
 * from the captured closure state.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import com.melvovan.mobile.prepay.checkout.express.paypal.model.SplitShipmentSectionModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutFragment$AjcClosure41`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.getState()
        // The state order is fragment, split-shipment model, join point, and a wrong type in any
        // slot throws ClassCastException.
        PayPalCheckoutFragment.renderSplitShipmentSection_aroundBody40(
                state.get(0) as PayPalCheckoutFragment,
                state.get(1) as SplitShipmentSectionModel,
                state.get(2) as JoinPoint
            )
        return null
    }
}
