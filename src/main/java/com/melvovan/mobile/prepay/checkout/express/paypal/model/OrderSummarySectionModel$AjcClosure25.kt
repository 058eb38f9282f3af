/*
 * Lets AspectJ around advice proceed into the product-discounts-exist getter body; the primitive
 * boolean result is boxed by Conversions.booleanObject because run returns an object.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderSummarySectionModel$AjcClosure25` : AroundClosure {

    constructor(args: Array<Any>) : super(args)

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        return Conversions.booleanObject(OrderSummarySectionModel.getProductDiscountsExist_aroundBody24( state[0] as OrderSummarySectionModel?, state[1] as JoinPoint?))
    }
}
