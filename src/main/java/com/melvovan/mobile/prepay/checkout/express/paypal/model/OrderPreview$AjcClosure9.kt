/*
 * Restores the receiver and join point saved for a getDetail call and returns what the static
 * OrderPreview body yields.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around-advice closure for {@link OrderPreview.getDetail} */
class `OrderPreview$AjcClosure9`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {

        val restoredArgs = this.state

        val restoredThis = restoredArgs[0] as OrderPreview
        // The join point sits in slot 1, after the receiver.
        val restoredJp = restoredArgs[1] as JoinPoint
        return OrderPreview.getDetail_aroundBody8(restoredThis, restoredJp)
    }
}
