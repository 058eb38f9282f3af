/*
 * Lets AspectJ around advice proceed into setAdjustedSubtotal's body with the stored receiver,
 * String value and join point.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderSummarySectionModel$AjcClosure7`(`object`: Array<Any?>) : AroundClosure(`object`) {
    public override fun run(`object`: Array<Any?>): Any? {
        val args: Array<Any?> = this.getState()
        OrderSummarySectionModel.setAdjustedSubtotal_aroundBody6(args[0] as OrderSummarySectionModel, args[1] as String, args[2] as JoinPoint)
        // The setter body yields nothing, so null is returned.
        return null
    }
}
