/*
 * Lets AspectJ around advice proceed into setShippingDiscount's body with the stored receiver,
 * String value and join point.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderSummarySectionModel$AjcClosure75`(`object`: Array<Any?>) : AroundClosure(`object`) {
    public override fun run(`object`: Array<Any?>): Any? {
        val args: Array<Any?> = this.getState()
        OrderSummarySectionModel.setShippingDiscount_aroundBody74(args[0] as OrderSummarySectionModel, args[1] as String, args[2] as JoinPoint)
        // The setter yields nothing, so run returns null.
        return null
    }
}
