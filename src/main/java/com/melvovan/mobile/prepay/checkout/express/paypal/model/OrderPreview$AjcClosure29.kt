/*
 * Proceeds with a wrapped toString call by restoring the receiver and join point and returning the
 * string the static body builds.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around-advice closure for {@link OrderPreview.toString} */
class `OrderPreview$AjcClosure29`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {

        val restoredArgs = this.state

        // Slot 0 is the receiver and slot 1 the join point.
        val restoredThis = restoredArgs[0] as OrderPreview
        val restoredJp = restoredArgs[1] as JoinPoint
        return OrderPreview.toString_aroundBody28(restoredThis, restoredJp)
    }
}
