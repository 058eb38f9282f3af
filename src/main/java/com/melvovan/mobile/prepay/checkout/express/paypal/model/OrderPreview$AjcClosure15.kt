/*
 * Proceeds with a wrapped component2 call: the saved state is cast back to receiver and join
 * point, which go to a static OrderPreview body.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around-advice closure for {@link OrderPreview.component2} */
class `OrderPreview$AjcClosure15`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {

        val restoredArgs = this.state

        val restoredThis = restoredArgs[0] as OrderPreview
        val restoredJp = restoredArgs[1] as JoinPoint
        // The body's result is returned as is, with no boxing or conversion.
        return OrderPreview.component2_aroundBody14(restoredThis, restoredJp)
    }
}
