/*
 * Lets around advice proceed with a component1 call by restoring the receiver and join point from
 * saved state and forwarding them.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around-advice closure for {@link OrderPreview.component1} */
class `OrderPreview$AjcClosure13`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {

        val restoredArgs = this.state

        // Slot 0 holds the receiver and slot 1 the join point; any other order fails the cast.
        val restoredThis = restoredArgs[0] as OrderPreview
        val restoredJp = restoredArgs[1] as JoinPoint
        return OrderPreview.component1_aroundBody12(restoredThis, restoredJp)
    }
}
