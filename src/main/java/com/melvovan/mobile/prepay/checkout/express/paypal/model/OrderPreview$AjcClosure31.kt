/*
 * Lets around advice finish a hashCode call. The receiver and join point are restored, the static
 * body runs, and its int result is boxed.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/** Around-advice closure for {@link OrderPreview.hashCode} */
class `OrderPreview$AjcClosure31`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {

        val restoredArgs = this.state

        val restoredThis = restoredArgs[0] as OrderPreview
        val restoredJp = restoredArgs[1] as JoinPoint
        // Boxing is needed because run returns Any?, not a primitive int.
        return Conversions.intObject(OrderPreview.hashCode_aroundBody30(restoredThis, restoredJp))
    }
}
