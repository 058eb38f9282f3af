/*
 * Proceeds with a getCart call by casting the saved state back to receiver and join point and
 * forwarding them to the static body.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around-advice closure for {@link OrderPreview.getCart} */
class `OrderPreview$AjcClosure5`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {

        val restoredArgs = this.state

        val restoredThis = restoredArgs[0] as OrderPreview
        val restoredJp = restoredArgs[1] as JoinPoint
        // The cart value, which may be null, is returned as the body gives it.
        return OrderPreview.getCart_aroundBody4(restoredThis, restoredJp)
    }
}
