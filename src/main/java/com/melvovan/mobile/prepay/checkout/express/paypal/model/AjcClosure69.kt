/*
 * Lets AspectJ around advice proceed into getDutyAndTax's body, unpacking the stored receiver and
 * join point and returning the body's result.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderSummarySectionModel$AjcClosure69`(`object`: Array<Any?>) : AroundClosure(`object`) {
    public override fun run(`object`: Array<Any?>): Any? {
        // Reads the array given to the constructor; run's own parameter is ignored.
        val args: Array<Any?> = this.getState()
        return OrderSummarySectionModel.getDutyAndTax_aroundBody68(args[0] as OrderSummarySectionModel, args[1] as JoinPoint)
    }
}
