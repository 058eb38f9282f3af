/*
 * Lets AspectJ around advice proceed into the promo-discounts-exist setter body; state[1] is
 * unboxed with Conversions.booleanValue before the call, the model and JoinPoint come from
 * state[0] and state[2], and run returns null afterwards.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderSummarySectionModel$AjcClosure35` : AroundClosure {

    constructor(args: Array<Any>) : super(args)

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderSummarySectionModel.setPromoDiscountsExist_aroundBody34( state[0] as OrderSummarySectionModel?, Conversions.booleanValue(state[1]), state[2] as JoinPoint?)
        return null
    }
}
