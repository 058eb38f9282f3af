/*
 * Lets around advice complete a getSplitShipment call by restoring the receiver and join point and
 * calling OrderPreview's static body.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around-advice closure for {@link OrderPreview.getSplitShipment} */
class `OrderPreview$AjcClosure7`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {

        val restoredArgs = this.state

        // The cast fails if slot 0 does not hold the OrderPreview the call was made on.
        val restoredThis = restoredArgs[0] as OrderPreview
        val restoredJp = restoredArgs[1] as JoinPoint
        return OrderPreview.getSplitShipment_aroundBody6(restoredThis, restoredJp)
    }
}
