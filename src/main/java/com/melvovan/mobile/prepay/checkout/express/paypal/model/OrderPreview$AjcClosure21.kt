/*
 * Lets around advice finish a component5 call: the saved receiver and join point are restored and
 * passed to a static body.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around-advice closure for {@link OrderPreview.component5} */
class `OrderPreview$AjcClosure21`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {

        val restoredArgs = this.state

        val restoredThis = restoredArgs[0] as OrderPreview
        val restoredJp = restoredArgs[1] as JoinPoint
        // Whatever the body returns, including null, goes back to the advice unchanged.
        return OrderPreview.component5_aroundBody20(restoredThis, restoredJp)
    }
}
