/*
 * Lets AspectJ around advice proceed into getShippingDiscount's body and hands back whatever that
 * body returns.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderSummarySectionModel$AjcClosure73`(`object`: Array<Any?>) : AroundClosure(`object`) {
    public override fun run(`object`: Array<Any?>): Any? {
        // State comes from the constructor array, not from run's parameter.
        val args: Array<Any?> = this.getState()
        return OrderSummarySectionModel.getShippingDiscount_aroundBody72(args[0] as OrderSummarySectionModel, args[1] as JoinPoint)
    }
}
