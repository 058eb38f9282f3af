/*
 * Unpacks the state saved for an around-advice call into its receiver and join point, then runs
 * the matching static OrderPreview body.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around-advice closure for {@link OrderPreview.getTermsAndConditions} */
class `OrderPreview$AjcClosure11`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {

        // The run parameter goes unused; the values come from the array handed to the constructor.
        val restoredArgs = this.state

        val restoredThis = restoredArgs[0] as OrderPreview
        val restoredJp = restoredArgs[1] as JoinPoint
        return OrderPreview.getTermsAndConditions_aroundBody10(restoredThis, restoredJp)
    }
}
