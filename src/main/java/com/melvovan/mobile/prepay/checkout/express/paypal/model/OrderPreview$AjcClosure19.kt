/*
 * Proceeds with a component4 call by reading the saved state and passing receiver and join point
 * to OrderPreview's static body.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around-advice closure for {@link OrderPreview.component4} */
class `OrderPreview$AjcClosure19`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {

        val restoredArgs = this.state

        val restoredThis = restoredArgs[0] as OrderPreview
        // The join point is taken from the last slot, here index 1.
        val restoredJp = restoredArgs[1] as JoinPoint
        return OrderPreview.component4_aroundBody18(restoredThis, restoredJp)
    }
}
