/*
 * Lets AspectJ around advice proceed into the discount-total getter body, forwarding the model in
 * state[0] and the JoinPoint in state[1] and returning what the body returns.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderSummarySectionModel$AjcClosure21` : AroundClosure {

    constructor(args: Array<Any>) : super(args)

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        return OrderSummarySectionModel.getDiscountTotal_aroundBody20( state[0] as OrderSummarySectionModel?, state[1] as JoinPoint?)
    }
}
