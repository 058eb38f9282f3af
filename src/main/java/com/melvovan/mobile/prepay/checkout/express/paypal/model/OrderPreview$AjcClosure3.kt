/*
 * Restores the receiver and join point saved for a getShippingMethod call, then invokes the static
 * OrderPreview body and returns its value.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around-advice closure for {@link OrderPreview.getShippingMethod} */
class `OrderPreview$AjcClosure3`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {

        val restoredArgs = this.state

        val restoredThis = restoredArgs[0] as OrderPreview
        val restoredJp = restoredArgs[1] as JoinPoint
        // A null shipping method from the body comes back as null.
        return OrderPreview.getShippingMethod_aroundBody2(restoredThis, restoredJp)
    }
}
