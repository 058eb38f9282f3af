/*
 * Restores the receiver and join point saved for a component3 call and hands them to the static
 * body, returning its result.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around-advice closure for {@link OrderPreview.component3} */
class `OrderPreview$AjcClosure17`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {

        val restoredArgs = this.state

        // A null or non-OrderPreview value in slot 0 makes this cast throw before the body runs.
        val restoredThis = restoredArgs[0] as OrderPreview
        val restoredJp = restoredArgs[1] as JoinPoint
        return OrderPreview.component3_aroundBody16(restoredThis, restoredJp)
    }
}
