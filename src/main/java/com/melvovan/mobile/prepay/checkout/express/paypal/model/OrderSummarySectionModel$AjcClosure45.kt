/*
 * Lets AspectJ around advice proceed into the rewards-discounts-exist getter body; the primitive
 * boolean result is boxed by Conversions.booleanObject because run returns Any?, which cannot hold
 * a primitive.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderSummarySectionModel$AjcClosure45` : AroundClosure {

    constructor(args: Array<Any>) : super(args)

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        return Conversions.booleanObject(OrderSummarySectionModel.getRewardsDiscountsExist_aroundBody44( state[0] as OrderSummarySectionModel?, state[1] as JoinPoint?))
    }
}
