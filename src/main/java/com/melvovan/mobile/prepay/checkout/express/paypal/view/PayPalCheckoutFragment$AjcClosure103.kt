/*
 * Casts the fragment, split-shipment model and join point saved in the closure state and hands
 * them to the static renderSplitShipmentSection body.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import com.melvovan.mobile.prepay.checkout.express.paypal.model.SplitShipmentSectionModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the woven body of the renderSplitShipmentSection accessor.
class `PayPalCheckoutFragment$AjcClosure103`(args: Array<Any?>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<out Any?>?): Any? {
        val state = this.state
        // The args passed to run are ignored. Only the stored state is used, filled as fragment,
        // model, join point.
        PayPalCheckoutFragment.`access$renderSplitShipmentSection_aroundBody102`(
                state[0] as PayPalCheckoutFragment?,
                state[1] as SplitShipmentSectionModel?,
                state[2] as JoinPoint?)
        // The body returns nothing, so proceeding yields null.
        return null
    }
}
