/*
 * Lets around advice proceed with a copy call. The saved state holds the receiver, six nullable
 * section values and the join point, which run restores in that order and forwards to the static
 * body.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around-advice closure for {@link OrderPreview.copy} */
class `OrderPreview$AjcClosure25`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {

        val restoredArgs = this.state

        val restoredThis = restoredArgs[0] as OrderPreview
        // Slots 1 to 6 follow the order of the copy parameters, and each cast accepts null, so an
        // absent section reaches the body as null.
        val restoredShippingAddress = restoredArgs[1] as ShippingAddressSectionModel?
        val restoredShippingMethod = restoredArgs[2] as ShippingServiceSectionModel?
        val restoredCart = restoredArgs[3] as CartSectionModel?
        val restoredSplitShipment = restoredArgs[4] as SplitShipmentSectionModel?
        val restoredDetail = restoredArgs[5] as OrderSummarySectionModel?
        val restoredTermsAndConditions = restoredArgs[6] as TermsAndConditions?
        val restoredJp = restoredArgs[7] as JoinPoint
        // The new instance the body builds is returned without change.
        return OrderPreview.copy_aroundBody24(
                restoredThis,
                restoredShippingAddress,
                restoredShippingMethod,
                restoredCart,
                restoredSplitShipment,
                restoredDetail,
                restoredTermsAndConditions,
                restoredJp
        )
    }
}
