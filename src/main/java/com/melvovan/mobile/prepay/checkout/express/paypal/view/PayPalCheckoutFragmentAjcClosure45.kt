/*
 * Lets AspectJ around advice proceed into the renderOrderSummarySection body, using the arguments
 * held in the closure state.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import com.melvovan.mobile.prepay.checkout.express.paypal.model.OrderSummarySectionModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutFragment$AjcClosure45`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.getState()
        // Only the stored state is read, so nothing passed in args reaches the body.
        PayPalCheckoutFragment.renderOrderSummarySection_aroundBody44(
                state.get(0) as PayPalCheckoutFragment,
                state.get(1) as OrderSummarySectionModel,
                state.get(2) as JoinPoint
            )
        return null
    }
}
