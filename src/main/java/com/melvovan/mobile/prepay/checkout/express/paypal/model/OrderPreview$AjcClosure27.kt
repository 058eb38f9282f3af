/*
 * Restores a copy$default call for around advice. Ten fixed slots hold the receiver, six nullable
 * sections, the default mask, a marker and the join point, and run forwards all of them to the
 * static body.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/** Around-advice closure for {@link OrderPreview.copy$default} */
class `OrderPreview$AjcClosure27`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {

        val restoredArgs = this.state

        val restoredThis = restoredArgs[0] as OrderPreview
        // Slots 1 to 6 pass through as given. By Kotlin's default-argument rule, bit i of the int
        // unboxed from slot 7 marks parameter i as defaulted, so a mask of 5 (binary 101) defaults
        // the address and the cart.
        val restoredShippingAddress = restoredArgs[1] as ShippingAddressSectionModel?
        val restoredShippingMethod = restoredArgs[2] as ShippingServiceSectionModel?
        val restoredCart = restoredArgs[3] as CartSectionModel?
        val restoredSplitShipment = restoredArgs[4] as SplitShipmentSectionModel?
        val restoredDetail = restoredArgs[5] as OrderSummarySectionModel?
        val restoredTermsAndConditions = restoredArgs[6] as TermsAndConditions?
        val restoredMask = Conversions.intValue(restoredArgs[7])
        // The marker stays an untyped Any? and is passed on without a cast.
        val restoredMarker = restoredArgs[8]
        val restoredJp = restoredArgs[9] as JoinPoint
        return OrderPreview.`copy$default_aroundBody26`(
                restoredThis,
                restoredShippingAddress,
                restoredShippingMethod,
                restoredCart,
                restoredSplitShipment,
                restoredDetail,
                restoredTermsAndConditions,
                restoredMask,
                restoredMarker,
                restoredJp
        )
    }
}
