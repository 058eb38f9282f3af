/*
 * Restores the receiver, the compared value and the join point for an equals call, runs the static
 * body and boxes its Boolean result.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/** Around-advice closure for {@link OrderPreview.equals} */
class `OrderPreview$AjcClosure33`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {

        val restoredArgs = this.state

        val restoredThis = restoredArgs[0] as OrderPreview
        // The compared value is left uncast, so null or any type reaches the body as given.
        val restoredOther = restoredArgs[1]
        val restoredJp = restoredArgs[2] as JoinPoint
        // Boxing turns the primitive result into the object that run must return.
        return Conversions.booleanObject(OrderPreview.equals_aroundBody32(restoredThis, restoredOther, restoredJp))
    }
}
