/*
 * Lets AspectJ around advice proceed into shippingTotal's body, which takes an OrderReviewModel
 * alongside the receiver and join point.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderSummarySectionModel$AjcClosure77`(`object`: Array<Any?>) : AroundClosure(`object`) {
    public override fun run(`object`: Array<Any?>): Any? {
        val args: Array<Any?> = this.getState()
        OrderSummarySectionModel.shippingTotal_aroundBody76(args[0] as OrderSummarySectionModel, args[1] as OrderReviewModel, args[2] as JoinPoint)
        // Any result of the body is not passed on; run returns null.
        return null
    }
}
