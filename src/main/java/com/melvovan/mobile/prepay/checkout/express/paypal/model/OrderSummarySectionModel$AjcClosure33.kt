/*
 * Lets AspectJ around advice proceed into the promo-discounts-exist getter body; run boxes the
 * boolean result with Conversions.booleanObject so that it fits the Any? return type.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderSummarySectionModel$AjcClosure33` : AroundClosure {

    constructor(args: Array<Any>) : super(args)

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        return Conversions.booleanObject(OrderSummarySectionModel.getPromoDiscountsExist_aroundBody32( state[0] as OrderSummarySectionModel?, state[1] as JoinPoint?))
    }
}
