/*
 * Lets AspectJ around advice proceed into getRewardCreditApplied's body and returns that body's
 * result to the caller.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderSummarySectionModel$AjcClosure9`(`object`: Array<Any?>) : AroundClosure(`object`) {
    public override fun run(`object`: Array<Any?>): Any? {
        // Slot 0 is the receiver and slot 1 the join point.
        val args: Array<Any?> = this.getState()
        return OrderSummarySectionModel.getRewardCreditApplied_aroundBody8(args[0] as OrderSummarySectionModel, args[1] as JoinPoint)
    }
}
