/*
 * Lets AspectJ around advice proceed into the static context accessor's body, which needs only the
 * join point.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderSummarySectionModel$AjcClosure79`(`object`: Array<Any?>) : AroundClosure(`object`) {
    public override fun run(`object`: Array<Any?>): Any? {
        val args: Array<Any?> = this.getState()
        // There is no receiver here, so slot 0 is the join point.
        return OrderSummarySectionModel.`access$getContext$cp_aroundBody78`(args[0] as JoinPoint)
    }
}
