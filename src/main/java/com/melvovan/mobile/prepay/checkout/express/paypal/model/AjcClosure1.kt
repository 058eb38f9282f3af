/*
 * Lets AspectJ around advice resume the companion's getContext body by unpacking the saved
 * argument array and calling that body.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderSummarySectionModel$Companion$AjcClosure1`(`object`: Array<Any?>) : AroundClosure(`object`) {
    public override fun run(`object`: Array<Any?>): Any? {
        val args: Array<Any?> = this.getState()
        // Slot 0 is the companion receiver and slot 1 the join point.
        return OrderSummarySectionModel.Companion.getContext_aroundBody0(args[0] as OrderSummarySectionModel.Companion, args[1] as JoinPoint)
    }
}
