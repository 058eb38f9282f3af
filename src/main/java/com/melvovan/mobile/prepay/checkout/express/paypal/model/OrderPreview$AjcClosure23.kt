/*
 * Restores a component6 call from saved state and forwards its receiver and join point to the
 * static OrderPreview body.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around-advice closure for {@link OrderPreview.component6} */
class `OrderPreview$AjcClosure23`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {

        val restoredArgs = this.state

        // Index 0 must be the OrderPreview instance the call was made on.
        val restoredThis = restoredArgs[0] as OrderPreview
        val restoredJp = restoredArgs[1] as JoinPoint
        return OrderPreview.component6_aroundBody22(restoredThis, restoredJp)
    }
}
