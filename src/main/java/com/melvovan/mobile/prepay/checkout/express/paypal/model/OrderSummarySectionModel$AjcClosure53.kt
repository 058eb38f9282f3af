/*
 * Lets AspectJ around advice proceed into the any-discounts-exist getter body; the boolean it
 * returns is boxed with Conversions.booleanObject to satisfy run's Any? return type.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderSummarySectionModel$AjcClosure53` : AroundClosure {

    constructor(args: Array<Any>) : super(args)

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        return Conversions.booleanObject(OrderSummarySectionModel.getAnyDiscountsExist_aroundBody52( state[0] as OrderSummarySectionModel?, state[1] as JoinPoint?))
    }
}
