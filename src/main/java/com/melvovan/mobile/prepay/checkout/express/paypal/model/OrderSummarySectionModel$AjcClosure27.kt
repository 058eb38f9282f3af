/*
 * Lets AspectJ around advice proceed into the product-discounts-exist setter body;
 * Conversions.booleanValue unboxes state[1] to the boolean the body takes, the model and JoinPoint
 * come from state[0] and state[2], and run returns null.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderSummarySectionModel$AjcClosure27` : AroundClosure {

    constructor(args: Array<Any>) : super(args)

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderSummarySectionModel.setProductDiscountsExist_aroundBody26( state[0] as OrderSummarySectionModel?, Conversions.booleanValue(state[1]), state[2] as JoinPoint?)
        return null
    }
}
