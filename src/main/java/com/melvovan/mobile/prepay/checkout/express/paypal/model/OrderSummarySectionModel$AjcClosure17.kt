/*
 * Lets AspectJ around advice proceed into the shipping-total-color getter body; its int result is
 * boxed with Conversions.intObject because run must return an object.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderSummarySectionModel$AjcClosure17` : AroundClosure {

    constructor(args: Array<Any>) : super(args)

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        return Conversions.intObject(OrderSummarySectionModel.getShippingTotalColor_aroundBody16( state[0] as OrderSummarySectionModel?, state[1] as JoinPoint?))
    }
}
